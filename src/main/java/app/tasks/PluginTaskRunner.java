/*
 * Runs one of many unrelated deferred jobs, picked by an integer kind and fed through three
 * untyped fields whose meaning changes with that kind. The jobs cover Firebase Messaging auto-init
 * toggling, forwarding WebView certificate and resource callbacks, opening a PDF renderer from raw
 * bytes, Firestore client work (bundle loading, local mutation writes, named-query lookup, target
 * allocation), task chaining, ending a view transition, emoji font setup, MapLibre offline-region
 * callbacks, and Flutter Firestore plugin handlers. Each branch casts owner, payload and callback
 * to the types it needs, does its work, and reports through the callback object. The creator must
 * pair each kind with objects of the expected types, or the casts in run throw ClassCastException.
 */
package app.tasks;

import app.cert.ReplyCallback;
import app.cert.WebViewClientCompatHandler;
import app.cert.WebViewClientHandler;

import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.g_2;
import androidx.lifecycle.a0;

import async.PendingResult;
import async.ResultSource;

import blocking.Awaiter;

import bundle.BundleElement;
import bundle.BundleLoader;
import bundle.BundleMetadata;
import bundle.BundleReader;
import bundle.BundledQuery;
import bundle.NamedQuery;

import callbacks.InitCallback;

import calls.ChannelCall;

import channel.MethodResult;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.I_2;
import com.google.firebase.firestore.J_2;
import com.google.firebase.firestore.T_2;
import com.google.firebase.firestore.U_2;
import com.google.firebase.firestore.V_2;
import com.google.firebase.messaging.FirebaseMessaging;

import core.AsyncEventListener;
import core.ClientRunnable;
import core.FirestoreClient;
import core.LocalWriteCallable;
import core.ParsedUpdate;
import core.Query;
import core.SyncEngine;
import core.Target;
import core.TaskCallable;

import emoji.EmojiFontInitializer;
import emoji.FontConfig;
import emoji.FontLoadCallback;
import emoji.FontMetadataLoader;

import fonts.FontConfigs;

import ids.TargetIdGenerator;

import io.flutter.plugins.firebase.firestore.F_2;
import io.flutter.plugins.firebase.firestore.H_2;
import io.flutter.plugins.firebase.firestore.i_2;
import io.flutter.plugins.firebase.firestore.p_2;
import io.flutter.plugins.firebase.firestore.r_2;
import io.flutter.plugins.firebase.firestore.t_2;
import io.flutter.plugins.firebase.firestore.w_2;
import io.flutter.plugins.firebase.firestore.y_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import listeners.ForwardingListener;

import local.LocalStore;
import local.LocalWriteResult;
import local.QueryPurpose;
import local.TargetData;
import local.TargetHolder;

import model.DocumentKey;

import mutation.DeleteMutation;
import mutation.Mutation;
import mutation.PatchMutation;
import mutation.Precondition;

import offline.CreateRegionCallback;
import offline.MergeRegionsCallback;
import offline.MetadataUpdateCallback;
import offline.OfflineErrorCallback;
import offline.OfflineStatusCallback;
import offline.RegionErrorCallback;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.storage.FileSource;

import pdf.PdfDocumentEntry;
import pdf.PdfDocumentHandler;

import persistence.Persistence;

import time.WriteTimestamp;

import util.Logger;

/**
 * Holds no state beyond its four final fields, so one instance does exactly one job per run call;
 * kinds 0 through 28 have their own cases and every other value goes to the default branch, which
 * treats the fields as a Flutter Firestore index-manager call.
 */
public final class PluginTaskRunner implements Runnable {
  public final int kind;
  /**
   * The roles of owner, payload and callback depend on kind; for kind 5, for example, owner is the
   * PDF handler, payload the channel call and callback the method result.
   */
  public final Object owner;
  public final Object payload;
  public final Object callback;

  /**
   * The kind comes last in the argument list, after the three objects it describes.
   */
  public PluginTaskRunner(Object owner, Object payload, Object callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.callback = callback;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        Map map = (Map) payload;
        ResultSource result = (ResultSource) callback;
        try {
          FirebaseMessaging messaging = FirebaseMessaging.c();
          Object enabled = map.get("enabled");
          // A missing "enabled" key throws NullPointerException here, and a non-Boolean value
          // fails the cast below; both are caught and passed to setException instead of escaping
          // run.
          Objects.requireNonNull(enabled);
          messaging.i(((Boolean) enabled).booleanValue());
          AbstractMap resultMap = new ResultMap(0);
          // The reply reports the flag as read back after the change, under the key
          // "isAutoInitEnabled".
          resultMap.put("isAutoInitEnabled", Boolean.valueOf(messaging.e.h()));
          result.setResult(resultMap);
        } catch (Exception e) {
          result.setException(e);
        }
        break;
      }
      case 1: {
        // Cases 1 to 4 only forward to the handler's api, passing the handler itself first; each
        // call gets a fresh reply callback, with cases 1 and 2 for the plain handler and cases 3
        // and 4 for the compat handler.
        ReplyCallback reply = new ReplyCallback(3);
        WebViewClientHandler client = (WebViewClientHandler) owner;
        client.api.onReceivedClientCertRequest(client, (WebView) payload, (ClientCertRequest) callback, reply);
        break;
      }
      case 2: {
        ReplyCallback reply = new ReplyCallback(3);
        WebViewClientHandler client = (WebViewClientHandler) owner;
        client.api.onResourceRequest(client, (WebView) payload, (WebResourceRequest) callback, reply);
        break;
      }
      case 3: {
        ReplyCallback reply = new ReplyCallback(4);
        WebViewClientCompatHandler client = (WebViewClientCompatHandler) owner;
        client.api.onReceivedClientCertRequest(client, (WebView) payload, (ClientCertRequest) callback, reply);
        break;
      }
      case 4: {
        ReplyCallback reply = new ReplyCallback(4);
        WebViewClientCompatHandler client = (WebViewClientCompatHandler) owner;
        client.api.onResourceRequest(client, (WebView) payload, (WebResourceRequest) callback, reply);
        break;
      }
      case 5: {
        MethodResult result = (MethodResult) callback;
        PdfDocumentHandler handler = (PdfDocumentHandler) owner;
        ChannelCall arguments = (ChannelCall) payload;
        // All three arguments are read by name from the channel call; password may be null, which
        // selects the unprotected open path below.
        byte[] bytes = (byte[]) arguments.argument("documentBytes");
        String documentId = (String) arguments.argument("documentID");
        String password = (String) arguments.argument("password");
        try {
          //Create a temp file and write the PDF stream
          File file = File.createTempFile(".syncfusion", ".pdf", handler.context.getCacheDir());
          // Try-with-resources flushes and closes the stream before the file is reopened for
          // reading.
          try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(bytes);
          }
          ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
          // Create a PdfRenderer
          PdfRenderer pdfRenderer;
          try {
            // Opening with a password is attempted only on API 35 and later when a password was
            // supplied; on older devices, or without a password, the plain constructor is used and
            // an encrypted file makes it throw SecurityException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && password != null) {
              pdfRenderer = PdfDocumentHandler.openProtected(descriptor, password); // Main branch for Android 15+
            } else {
              pdfRenderer = new PdfRenderer(descriptor); // Fallback
            }
          } catch (Exception e) {
            descriptor.close();
            file.delete();
            throw e;
          }
          // Keep the renderer and descriptor for this document
          PdfDocumentEntry entry = new PdfDocumentEntry();
          entry.renderer = pdfRenderer;
          entry.descriptor = descriptor;
          // The entry keeps both the renderer and its descriptor under the document id so later
          // calls can render pages and close them together.
          handler.documents.put(documentId, entry);
          int pageCount = pdfRenderer.getPageCount();
          // The name is removed only after the descriptor is open; the open descriptor still reads
          // the data, so rendering keeps working.
          file.delete(); // Clean up temporary files
          // The page count goes back as a string, e.g. a 12-page document yields "12".
          result.success(String.valueOf(pageCount));
        } catch (SecurityException e) {
          result.error("PASSWORD_ERROR", "Incorrect password or document is encrypted", null);
        } catch (Exception e) {
          result.error("PDF_RENDERER_ERROR", e.getMessage(), null);
        }
        break;
      }
      case 6: {
        AsyncEventListener listener = (AsyncEventListener) owner;
        Object value = payload;
        J_2 error = (J_2) callback;
        // A muted listener drops the event and its error entirely; nothing is queued for later.
        if (!listener.muted) {
          listener.delegate.onEvent(value, error);
        }
        break;
      }
      case 7: {
        BundleReader reader = (BundleReader) payload;
        InputStream inputStream = reader.input;
        T_2 task = (T_2) callback;
        SyncEngine syncEngine = ((FirestoreClient) owner).syncEngine;
        LocalStore localStore = syncEngine.localStore;
        Persistence persistence = localStore.persistence;
        try {
          BundleMetadata metadata = reader.metadata;
          // Metadata is read lazily: the first element of a bundle must be a metadata object, and
          // reader.fail throws when it is not, so the cast below only runs on real metadata.
          if (metadata == null) {
            BundleElement first = reader.readNextElement();
            if (!(first instanceof BundleMetadata)) {
              // fail() always throws
              reader.fail("Expected first element in bundle to be a metadata object");
            }
            metadata = (BundleMetadata) first;
            reader.metadata = metadata;
            // The byte counter restarts at zero after the metadata, so later progress counts only
            // bytes of the elements that follow it.
            reader.bytesRead = 0L;
          }
          // When this transaction reports true, the rest of the bundle is never read and success
          // is reported at once with totals as loaded, e.g. 10 of 10 documents and 2048 of 2048
          // bytes.
          if ((Boolean) persistence.callInTransaction("Has newer bundle", new TransactionSupplier(localStore, 4, metadata))) {
            task.t(new V_2(metadata.totalDocuments, metadata.totalDocuments, metadata.totalBytes, metadata.totalBytes, null, U_2.SUCCESS));
          } else {
            // An initial RUNNING update shows zero loaded out of the totals from the metadata.
            task.u(
                new V_2(0, metadata.totalDocuments, 0L, metadata.totalBytes, null, U_2.RUNNING));
            BundleLoader loader = new BundleLoader(localStore, metadata);
            long previousBytes = 0L;
            while (true) {
              // Makes sure metadata has been read before any ordinary element is consumed,
              // applying the same rule as at the start.
              if (reader.metadata == null) {
                BundleElement next = reader.readNextElement();
                if (!(next instanceof BundleMetadata)) {
                  // fail() always throws
                  reader.fail("Expected first element in bundle to be a metadata object");
                }
                reader.metadata = (BundleMetadata) next;
                reader.bytesRead = 0L;
              }
              BundleElement element = reader.readNextElement();
              // A null element marks the end of the stream and ends the loop.
              if (element == null) {
                break;
              }

              long bytesRead = reader.bytesRead;
              // The loader gets only the bytes consumed by this element: if the reader has reached
              // 300 bytes and the previous element ended at 120, it receives 180.
              V_2 progress = loader.addElement(element, bytesRead - previousBytes);
              // The loader returns null when there is no new progress to report, so not every
              // element produces an update.
              if (progress != null) {
                task.u(progress);
              }
              previousBytes = bytesRead;
            }

            // The documents gathered by the loader are applied to the sync engine before the
            // bundle metadata is saved below.
            syncEngine.applyChanges(loader.complete(), null);
            persistence.runInTransaction("Save bundle", new TransactionRunnable(localStore, 12, metadata));
            task.t(new V_2(metadata.totalDocuments, metadata.totalDocuments, metadata.totalBytes, metadata.totalBytes, null, U_2.SUCCESS));
          }
        } catch (Exception e) {
          // Any failure while reading or applying the bundle is reported as INVALID_ARGUMENT, with
          // the original exception attached as its cause.
          Logger.log("Firestore", "Loading bundle failed : %s", e);
          task.s(
              new J_2(
                  "Bundle failed to load", I_2.INVALID_ARGUMENT, e));
        } finally {
          // The input stream is closed on every outcome, including the skip path; a failure to
          // close is only logged.
          try {
            inputStream.close();
          } catch (IOException e) {
            Logger.log("SyncEngine", "Exception while closing bundle", e);
          }
        }
        break;
      }
      case 8: {
        SyncEngine syncEngine = ((FirestoreClient) owner).syncEngine;
        syncEngine.assertCallback("writeMutations");
        LocalStore localStore = syncEngine.localStore;
        Date date = new Date();
        WriteTimestamp writeTime = new WriteTimestamp(date);
        // Keys go into a set, so several mutations on the same document count as one affected key.
        HashSet affectedDocumentKeys = new HashSet();
        List mutations = (List) payload;
        Iterator it = mutations.iterator();
        while (it.hasNext()) {
          affectedDocumentKeys.add(((Mutation) it.next()).key);
        }
        LocalWriteCallable callable = new LocalWriteCallable(localStore, affectedDocumentKeys, mutations, writeTime);
        // All mutations are written locally in one transaction, which yields the batch id and the
        // resulting document changes.
        LocalWriteResult result = (LocalWriteResult) localStore.persistence.callInTransaction("Locally write mutations", callable);
        int batchId = result.batchId;
        HashMap callbacksByUser = syncEngine.userCallbacks;
        // Callbacks are grouped by user, then by batch id; the inner map is created on a user's
        // first write.
        Map batchCallbacks = (Map) callbacksByUser.get(syncEngine.currentUser);
        if (batchCallbacks == null) {
          batchCallbacks = new HashMap();
          callbacksByUser.put(syncEngine.currentUser, batchCallbacks);
        }
        // The caller's result is registered under the new batch id before the changes are applied
        // and the write pipeline is filled.
        batchCallbacks.put(batchId, (ResultSource) callback);
        syncEngine.applyChanges(result.changes, null);
        syncEngine.remoteStore.fillWritePipeline();
        break;
      }
      case 9: {
        LocalStore localStore = ((FirestoreClient) owner).localStore;
        // Looks up a stored named query by the name in payload; when no query has that name, the
        // result is completed with null rather than an error.
        TransactionSupplier supplier = new TransactionSupplier(localStore, 1, (String) payload);
        NamedQuery namedQuery = (NamedQuery) localStore.persistence.callInTransaction("Get named query", supplier);
        ResultSource result = (ResultSource) callback;
        if (namedQuery != null) {
          BundledQuery query = namedQuery.bundledQuery;
          Target target = query.target;
          // The query is rebuilt from the stored target's fields, with the limit type taken from
          // the bundled query rather than the target.
          result.setResult(
              new Query(
                  target.path,
                  target.collectionGroup,
                  target.filters,
                  target.orderBys,
                  target.limit,
                  query.limitType,
                  target.startAt,
                  target.endAt));
        } else {
          result.setResult(null);
        }
        break;
      }
      case 10: {
        LocalStore localStore = (LocalStore) owner;
        TargetIdGenerator idGenerator = localStore.targetIdGenerator;
        // Ids advance in steps of two: if nextId is 4, this target gets 4 and the next one gets 6.
        int targetId = idGenerator.nextId;
        idGenerator.nextId = targetId + 2;
        TargetHolder holder = (TargetHolder) payload;
        holder.targetId = targetId;
        // The target data is stamped with the current listen sequence number and a LISTEN purpose,
        // then stored both on the holder and in the target cache.
        long sequenceNumber = localStore.persistence.getListenSequence().current();
        QueryPurpose purpose = QueryPurpose.LISTEN;
        Target target = (Target) callback;
        TargetData targetData = new TargetData(target, targetId, sequenceNumber, purpose);
        holder.targetData = targetData;
        localStore.targetCache.addTargetData(targetData);
        break;
      }
      case 11: {
        TaskCallable taskCallable = (TaskCallable) owner;
        Executor executor = (Executor) payload;
        ResultSource result = (ResultSource) callback;
        try {
          PendingResult task = (PendingResult) taskCallable.call();
          // The outcome of the returned task is copied into result on the given executor once the
          // task completes.
          task.addCompletionListener(executor, new ForwardingListener(15, result));
        } catch (Exception e) {
          // If call() throws, the returned task never exists, so the failure goes straight to
          // result.
          result.setException(e);
        } catch (Throwable t) {
          // Catch and propagate any non-Exception Throwables like StackOverflowError
          // through the Task as well.
          result.setException(new IllegalStateException("Unhandled throwable in callTask.", t));
        }
        break;
      }
      case 12: {
        ViewGroup viewGroup = (ViewGroup) owner;
        g_2 operation = (g_2) callback;
        // The view's transition on its parent ends before the operation is passed on.
        viewGroup.endViewTransition((View) payload);
        ((g0_2) operation.c.n).c(operation);
        break;
      }
      case 13: {
        initEmojiFont();
        break;
      }
      case 14: {
        OfflineManager offlineManager = (OfflineManager) owner;
        // Cases 14 to 21 each deactivate first and only then invoke the user callback with the
        // error message or the regions.
        offlineManager.a.deactivate();
        ((OfflineErrorCallback) payload).onError((String) callback);
        break;
      }
      case 15: {
        OfflineManager offlineManager = (OfflineManager) owner;
        // Cases 15 and 16 also make this extra call and deactivate the file source from the
        // manager's context, instead of using the field the other cases use.
        org.maplibre.android.net.b_2.c(offlineManager.c).b();
        FileSource.b(offlineManager.c).deactivate();
        ((CreateRegionCallback) payload).onError((String) callback);
        break;
      }
      case 16: {
        OfflineManager offlineManager = (OfflineManager) owner;
        org.maplibre.android.net.b_2.c(offlineManager.c).b();
        FileSource.b(offlineManager.c).deactivate();
        ((CreateRegionCallback) payload).onCreate((OfflineRegion) callback);
        break;
      }
      case 17: {
        OfflineManager offlineManager = (OfflineManager) owner;
        offlineManager.a.deactivate();
        ((OfflineStatusCallback) payload).onError((String) callback);
        break;
      }
      case 18: {
        OfflineManager offlineManager = (OfflineManager) owner;
        offlineManager.a.deactivate();
        ((OfflineManager.ListOfflineRegionsCallback) payload).onList((OfflineRegion[]) callback);
        break;
      }
      case 19: {
        OfflineManager offlineManager = (OfflineManager) owner;
        offlineManager.a.deactivate();
        ((OfflineManager.ListOfflineRegionsCallback) payload).onError((String) callback);
        break;
      }
      case 20: {
        OfflineManager offlineManager = (OfflineManager) owner;
        offlineManager.a.deactivate();
        ((MergeRegionsCallback) payload).onError((String) callback);
        break;
      }
      case 21: {
        OfflineManager offlineManager = (OfflineManager) owner;
        offlineManager.a.deactivate();
        ((MergeRegionsCallback) payload).onMerge((OfflineRegion[]) callback);
        break;
      }
      case 22: {
        OfflineRegion offlineRegion = (OfflineRegion) owner;
        offlineRegion.d = false;
        // The region's flag is cleared and its source deactivated before the error reaches the
        // callback.
        offlineRegion.b.deactivate();
        ((RegionErrorCallback) payload).onError((String) callback);
        break;
      }
      case 23: {
        OfflineRegion offlineRegion = (OfflineRegion) owner;
        byte[] metadata = (byte[]) payload;
        // The new metadata bytes are stored on the region before the callback sees them.
        offlineRegion.f = metadata;
        ((MetadataUpdateCallback) callback).onUpdate(metadata);
        break;
      }
      case 24: {
        t_2 plugin = (t_2) owner;
        String json = (String) payload;
        r_2 result = (r_2) callback;
        try {
          // Cases 24 to 28 wait for the Firestore task before answering; any exception, including
          // a failed task, goes together with the result to u0_2.o instead of leaving run.
          Awaiter.await(
              i_2.c(plugin)
                  .i(json));
          // Success carries no value; only completion is signalled.
          result.d(null);
        } catch (Exception e) {
          com.google.crypto.tink.shaded.protobuf.u0_2.o(result, e);
        }
        break;
      }
      case 25: {
        t_2 plugin = (t_2) owner;
        p_2 request = (p_2) payload;
        r_2 result = (r_2) callback;
        try {
          FirebaseFirestore firebaseFirestore = i_2.c(plugin);
          // Case 25 answers with whatever the awaited task produced for the document at the given
          // path.
          result.d(
              Awaiter.await(
                  firebaseFirestore.d(request.a).b()));
        } catch (Exception e) {
          com.google.crypto.tink.shaded.protobuf.u0_2.o(result, e);
        }
        break;
      }
      case 26: {
        t_2 plugin = (t_2) owner;
        p_2 request = (p_2) payload;
        r_2 result = (r_2) callback;
        try {
          FirebaseFirestore firebaseFirestore = i_2.c(plugin);
          com.google.firebase.firestore.q_2 documentReference =
              firebaseFirestore.d(request.a);
          Map data = request.b;
          // A write without data throws here, before any task starts, and is reported through the
          // catch below.
          Objects.requireNonNull(data);
          PendingResult future;
          Boolean mergeAll = request.c.a;
          // A true merge-all flag takes precedence over any field list; the field list is used
          // only when merge-all is absent or false.
          if (mergeAll != null && mergeAll.booleanValue()) {
            future = documentReference.e(data, com.google.firebase.firestore.k0_2.d);
          } else {
            List fields = request.c.b;
            if (fields != null) {
              future =
                  documentReference.e(
                      data, com.google.firebase.firestore.k0_2.a(L1_2.m(fields)));
            } else {
              // Default to non-merge behavior
              future = documentReference.e(data, com.google.firebase.firestore.k0_2.c);
            }
          }
          result.d(
              Awaiter.await(future));
        } catch (Exception e) {
          com.google.crypto.tink.shaded.protobuf.u0_2.o(result, e);
        }
        break;
      }
      case 27: {
        p_2 request = (p_2) owner;
        t_2 plugin = (t_2) payload;
        r_2 result = (r_2) callback;
        try {
          com.google.firebase.firestore.m0_2 source =
              L1_2.p(request.d);
          FirebaseFirestore firebaseFirestore = i_2.c(plugin);
          com.google.firebase.firestore.s_2 docSnapshot =
              (com.google.firebase.firestore.s_2)
                  Awaiter.await(
                      firebaseFirestore.d(request.a).c(source));
          result.d(L1_2.C(docSnapshot, L1_2.o(request.e)));
        } catch (Exception e) {
          com.google.crypto.tink.shaded.protobuf.u0_2.o(result, e);
        }
        break;
      }
      case 28: {
        t_2 plugin = (t_2) owner;
        List batch = (List) payload;
        r_2 result = (r_2) callback;
        try {
          FirebaseFirestore firestore = i_2.c(plugin);
          firestore.k.k();
          K1_2 batchHelper = new K1_2(firestore);
          ArrayList mutations = batchHelper.p;
          FirebaseFirestore batchFirestore = batchHelper.o;

          for (Object item : batch) {
            F_2 write = (F_2) item;
            H_2 type = write.a;
            // A null type or path throws inside the loop; since the batch is committed only after
            // the loop, an invalid entry means nothing at all is written.
            Objects.requireNonNull(type);
            String path = write.b;
            Objects.requireNonNull(path);
            Map data = write.c;
            com.google.firebase.firestore.q_2 documentReference =
                firestore.d(path);
            // The document key taken from the reference identifies each mutation added to the
            // batch.
            DocumentKey docKey = documentReference.a;

            // Dispatch on the write type
            switch (type) {
              case DELETE:
                {
                  batchFirestore.k(documentReference);
                  batchHelper.p();
                  // A delete carries no precondition, so it applies whether or not the document
                  // exists.
                  mutations.add(new DeleteMutation(docKey, Precondition.NONE));
                  break;
                }
              case UPDATE:
                {
                  Objects.requireNonNull(data);
                  ParsedUpdate parsed = batchFirestore.h.Q(data);
                  batchFirestore.k(documentReference);
                  batchHelper.p();
                  // An update requires the document to already exist and carries the parsed data,
                  // field mask and field transforms.
                  Mutation mutation =
                      new PatchMutation(
                          docKey,
                          parsed.data,
                          parsed.fieldMask,
                          Precondition.exists(true),
                          parsed.fieldTransforms);
                  mutations.add(mutation);
                  break;
                }
              case SET:
                {
                  y_2 spec = write.d;
                  Objects.requireNonNull(spec);
                  Boolean mergeAll = spec.a;
                  // SET follows the same precedence as the single-document write: merge-all, then
                  // a field list, then a plain set.
                  if (mergeAll != null && mergeAll.booleanValue()) {
                    Objects.requireNonNull(data);
                    batchHelper.j(
                        documentReference, data, com.google.firebase.firestore.k0_2.d);
                  } else {
                    List fields = spec.b;
                    if (fields != null) {
                      ArrayList fieldPaths = L1_2.m(fields);
                      Objects.requireNonNull(data);
                      batchHelper.j(
                          documentReference, data, com.google.firebase.firestore.k0_2.a(fieldPaths));
                    } else {
                      Objects.requireNonNull(data);
                      batchHelper.j(
                          documentReference, data, com.google.firebase.firestore.k0_2.c);
                    }
                  }
                  break;
                }
              // Write types without a case are skipped silently and do not stop the batch.
              default:
                break;
            }
          }

          // All queued writes are committed together, and completion is awaited before success is
          // signalled.
          Awaiter.await(batchHelper.e());
          result.d(null);
        } catch (Exception e) {
          com.google.crypto.tink.shaded.protobuf.u0_2.o(result, e);
        }
        break;
      }
      default:
        {
          t_2 plugin = (t_2) owner;
          w_2 method = (w_2) payload;
          r_2 result = (r_2) callback;
          FirebaseFirestore firestore = i_2.c(plugin);
          a0 client = firestore.k;
          client.k();
          // The index manager is created only once per Firestore instance, and only when the
          // settings are of type a0, or, with no settings object, when the j.c flag is set.
          if (firestore.m == null) {
            com.google.firebase.firestore.W_2 settings = firestore.j.e;
            if ((settings != null
                    ? settings instanceof com.google.firebase.firestore.a0
                    : firestore.j.c)
                || settings instanceof com.google.firebase.firestore.a0) {
              IndexManagerHolder created = new IndexManagerHolder(22, false);
              created.client = client;
              firestore.m = created;
            }
          }

          IndexManagerHolder manager = firestore.m;
          // When no manager could be created, the request is only logged and still answered with
          // success below.
          if (manager != null) {
            switch (method) {
              case ENABLE_INDEX_AUTO_CREATION:
                {
                  manager.enableIndexAutoCreation();
                  break;
                }
              case DISABLE_INDEX_AUTO_CREATION:
                {
                  manager.disableIndexAutoCreation();
                  break;
                }
              case DELETE_ALL_INDEXES:
                {
                  a0 clientProvider = manager.client;
                  // The client provider is locked while the client is checked and the command
                  // enqueued, so both happen as one step.
                  synchronized (clientProvider) {
                    clientProvider.k();

                    FirestoreClient firestoreClient = clientProvider.o;
                    // Throws if the client has already been terminated, before anything is queued.
                    firestoreClient.verifyNotTerminated();

                    ClientRunnable command = new ClientRunnable(firestoreClient, 3);
                    firestoreClient.asyncQueue.enqueue(command);
                  }
                  break;
                }
              default:
                break;
            }
          } else {
            Log.d(
                "FlutterFirestorePlugin",
                "`PersistentCacheIndexManager` is not available.");
          }
          // Reached on every path through this branch; this branch has no try, so exceptions from
          // earlier calls here propagate out of run instead of reaching result.
          result.d(null);
          break;
        }
    }
  }

  /**
   * Uses owner as the initializer, payload as the callback to notify on failure and callback as
   * the thread pool for loading.
   */
  private void initEmojiFont() {
    final EmojiFontInitializer initializer = (EmojiFontInitializer) owner;
    final InitCallback initCallback = (InitCallback) payload;
    final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) callback;
    try {
      FontConfig config = FontConfigs.fromContext(initializer.context);
      // A device without a font provider gets a RuntimeException, which the catch below turns into
      // a failure callback.
      if (config == null) {
        throw new RuntimeException(
            "EmojiCompat font provider not available on this device.");
      }
      FontMetadataLoader metadataLoader = (FontMetadataLoader) config.loader;
      // The executor is set under the loader's lock so a concurrent read of the loader sees either
      // no executor or this one.
      synchronized (metadataLoader.lock) {
        metadataLoader.executor = threadPoolExecutor;
      }
      // The load callback gets the same pool, so work after loading stays on it.
      config.loader.load(new FontLoadCallback(initCallback, threadPoolExecutor));
    } catch (Throwable t) {
      initCallback.onFailed(t);
      threadPoolExecutor.shutdown();
    }
  }
}
