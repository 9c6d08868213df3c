/*
 * Robolectric tests that drive PluginTaskRunner kinds and the helper classes above. Each test
 * records callbacks and replies in seen and compares them with the expected list, in order. Work
 * posted to the main looper runs only when post idles it. Firestore work runs on the client's
 * single-thread queue, so drain waits for everything queued before it. The pdf and open helpers at
 * the end build PDFs with PDFBox and send the open call.
 */
package app

import android.content.*
import android.content.pm.*
import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslCertificate
import android.os.*
import android.view.View
import android.webkit.*
import android.widget.FrameLayout
import androidx.fragment.app.*
import app.cert.*
import app.tasks.PluginTaskRunner
import async.ResultSource
import blocking.Awaiter
import bundle.BundleReader
import calls.ChannelCall
import channel.MethodResult
import com.google.firebase.firestore.*
import core.*
import emoji.EmojiFontInitializer
import io.flutter.plugins.firebase.firestore.*
import java.io.*
import java.util.Date
import java.util.concurrent.*
import local.*
import model.DocumentKey
import mutation.*
import offline.*
import org.apache.pdfbox.pdmodel.*
import org.apache.pdfbox.pdmodel.encryption.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.net.b_2
import org.maplibre.android.offline.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import pdf.PdfDocumentHandler

@RunWith(RobolectricTestRunner::class)
class JobsTest {
  val app = RuntimeEnvironment.getApplication()
  /**
   * Shared record of outcomes, compared in order, so an extra or missing callback fails the test.
   */
  val seen = mutableListOf<Any?>()
  /**
   * Posts each runner and then idles the main looper so the queued work runs. With no runners, it
   * only runs what was posted earlier, which webViewEvents relies on.
   */
  fun post(vararg runners: Runnable) { runners.forEach { Handler(Looper.getMainLooper()).post(it) }; shadowOf(Looper.getMainLooper()).idle() }

  @Test fun autoInit() {
    // Kind 0 is expected to answer with the enabled flag copied under isAutoInitEnabled, for both
    // false and true.
    for (on in listOf(false, true)) assertEquals(mapOf("isAutoInitEnabled" to on), ResultSource().also { PluginTaskRunner(null, mapOf("enabled" to on), it, 0).run() }.result)
    // Without the enabled key, the run stores a NullPointerException in the result instead of
    // throwing it.
    assertTrue(ResultSource().also { PluginTaskRunner(null, mapOf<String, Any>(), it, 0).run() }.exception is NullPointerException)
  }

  @Test fun webViewEvents() {
    val api = WebViewClientApi { message, _ -> seen.add(message) }
    val view = WebView(app)
    // Builds a WebResourceRequest from a dynamic proxy: equals compares identity, and every other
    // call returns Uri.EMPTY.
    val request = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { p, m, a -> if (m.name == "equals") p === a[0] else Uri.EMPTY } as WebResourceRequest
    val clients = listOf(WebViewClientHandler(api), WebViewClientCompatHandler(api))
    // shouldOverrideUrlLoading must return false; the certificate request is passed as null.
    clients.forEach { it.onReceivedClientCertRequest(view, null); assertFalse(it.shouldOverrideUrlLoading(view, request)) }
    // Nothing has reached the API yet, because both events were only posted to the main looper.
    assertTrue(seen.isEmpty())
    post()
    // For each client, the certificate event comes first and the resource event second; each list
    // holds the event name, client, view and request.
    assertEquals(clients.flatMap { listOf(listOf("onReceivedClientCertRequest", it, view, null), listOf("onResourceRequest", it, view, request)) }, seen)
  }

  @Test fun certificateNames() {
    // issuedTo gives the subject name parsed from the first string.
    val name = SslCertificate("CN=example.org, O=Acme, OU=Web", "CN=ca", Date(), Date()).issuedTo
    (0..3).forEach { CertNameExtractor(CertNameParser(), it).onMessage(listOf(name)) { seen.add(it) } }
    // Kinds 0 to 3 are expected to reply, in turn, with the CN, the whole distinguished name, the
    // O value and the OU value.
    assertEquals(listOf(listOf("example.org"), listOf(name.dName), listOf("Acme"), listOf("Web")), seen)
  }

  @Test fun openPdf() {
    val handler = PdfDocumentHandler(app)
    // Successes record the value, and errors record only the code.
    val result = object : MethodResult { override fun success(r: Any?) { seen.add(r) }; override fun error(c: String, m: String?, d: Any?) { seen.add(c) } }
    open(handler, "d3", pdf(3), null, result)
    open(handler, "d2", pdf(2, "pw"), "pw", result)
    open(handler, "d1", pdf(1, "pw"), "no", result)
    open(handler, "d0", byteArrayOf(1), null, result)
    // A plain PDF and a correctly unlocked one succeed with their page counts as strings. A wrong
    // password gives PASSWORD_ERROR, and bytes that are not a PDF give PDF_RENDERER_ERROR.
    assertEquals(listOf("3", "2", "PASSWORD_ERROR", "PDF_RENDERER_ERROR"), seen)
    // Only successful opens are kept, under their document ids.
    assertEquals(setOf("d3", "d2"), handler.documents.keys)
  }

  @Test fun endViewTransition() {
    val group = FrameLayout(app)
    // startViewTransition makes the group keep the child until endViewTransition is called for it.
    val child = View(app).also { group.addView(it); group.startViewTransition(it) }
    val controller = g0_2()
    val effects = listOf(g_2(controller), g_2(controller))
    post(PluginTaskRunner(group, child, effects[0], 12))
    assertFalse(controller.completed)
    post(PluginTaskRunner(group, child, effects[1], 12))
    // The controller is expected to complete only after both effects have run through kind 12, not
    // after the first one.
    assertTrue(controller.completed)
  }

  class FontProvider : SearchRecentSuggestionsProvider() {
    override fun onCreate() = true
    /**
     * Ignores the URI and mode and opens a fixed TrueType file read-only.
     */
    override fun openFile(u: Uri, m: String) = ParcelFileDescriptor.open(File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), ParcelFileDescriptor.MODE_READ_ONLY)
  }

  @Test fun emojiFont() {
    val outcomes = LinkedBlockingQueue<Any>()
    val callback = object : callbacks.InitCallback { override fun onLoaded(f: Typeface) { outcomes.add(f) }; override fun onFailed(e: Throwable) { outcomes.add(e.message) } }
    // Each load gets a fresh one-thread executor, so the test can check that the callback shut it
    // down.
    fun load() = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue()).also { PluginTaskRunner(EmojiFontInitializer(app), callback, it, 13).run() }
    // With no provider registered, the load fails on the calling thread and the executor is
    // already shut down when the run returns.
    assertTrue(load().isShutdown)
    assertEquals("EmojiCompat font provider not available on this device.", outcomes.poll())
    Robolectric.setupContentProvider(FontProvider::class.java, "fonts")
    // Registers the provider under authority "fonts" and makes the package manager resolve the
    // emoji-font intent to it, which is the lookup FontConfigs does.
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent("androidx.content.action.LOAD_EMOJI_FONT"), ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = "fonts" } })
    val executor = load()
    // Loading now runs on the executor thread, so the test waits up to five seconds for the
    // Typeface.
    assertTrue(outcomes.poll(5, TimeUnit.SECONDS) is Typeface)
    // The executor terminates because FontLoadCallback shuts it down after reporting.
    assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
  }

  @Test fun offlineResults() {
    val manager = OfflineManager(app)
    val net = b_2.c(app)
    manager.a.users = 9
    net.users = 2
    val region = OfflineRegion(manager.a, null).apply { d = true }
    val regions = arrayOf(region)
    val metadata = byteArrayOf(7)
    val callback = object : OfflineErrorCallback, CreateRegionCallback, OfflineStatusCallback, MergeRegionsCallback, OfflineManager.ListOfflineRegionsCallback, RegionErrorCallback {
      // Each note records the value together with both counters and the region flag at that
      // moment.
      fun note(value: Any?) { seen.add("$value ${manager.a.users} ${net.users} ${region.d}") }
      override fun onError(error: String) = note(error)
      override fun onCreate(created: OfflineRegion) = note(created === region)
      override fun onList(list: Array<OfflineRegion>) = note(list.size)
      override fun onMerge(list: Array<OfflineRegion>) = note(list.size)
    }
    // Kinds 14 to 21 go to the manager with the listed values in order (14 + i for i from 0 to 7),
    // and then kinds 22 and 23 go to the region.
    post(*listOf("a", "b", region, "c", regions, "d", "e", regions).mapIndexed { i, value -> PluginTaskRunner(manager, callback, value, 14 + i) }.toTypedArray(),
      PluginTaskRunner(region, callback, "f", 22), PluginTaskRunner(region, metadata, MetadataUpdateCallback { callback.note(region.f === it && it === metadata) }, 23))
    // Expected: the first counter falls by one per reply, from 9 to 0, and the second falls from 2
    // to 0 and then stays there. The flag turns false after kind 22. The final true comes from the
    // identity check in the metadata callback.
    assertEquals(listOf("a 8 2 true", "b 7 1 true", "true 6 0 true", "c 5 0 true", "1 4 0 true", "d 3 0 true", "e 2 0 true", "1 1 0 true", "f 0 0 false", "true 0 0 false"), seen)
  }

  /**
   * The client runs its events on the calling thread and records the value, or the error when the
   * value is null.
   */
  val client = FirestoreClient(Executor { it.run() }) { value, error -> seen.add(value ?: error) }
  val docs = client.localStore.documents
  fun key(path: String) = DocumentKey(path)
  /**
   * Queues a task that completes a ResultSource and waits for it. The queue runs one task at a
   * time in order, so everything queued earlier has finished when this returns.
   */
  fun drain(target: FirestoreClient = client) = Awaiter.await(ResultSource().also { target.asyncQueue.enqueue { it.setResult(null) } })
  fun onQueue(runner: Runnable) = client.asyncQueue.enqueue(runner).also { drain() }

  @Test fun eventsUntilMuted() {
    val queued = mutableListOf<Runnable>()
    // The executor only collects tasks, so the test decides when each event is delivered.
    val listener = AsyncEventListener({ queued.add(it) }) { value, error -> seen.add(value ?: error) }
    val error = J_2("e", I_2.INVALID_ARGUMENT, null)
    listener.onEvent("a", null); listener.onEvent(null, error); listener.onEvent("b", null)
    // Setting muted before the third run drops "b", so only "a" and the error are seen.
    queued[0].run(); queued[1].run(); listener.muted = true; queued[2].run()
    assertEquals(listOf("a", error), seen)
  }

  val prefix = "projects/p/databases/d/documents"
  /**
   * Each element is prefixed with its length, the format BundleReader expects. All characters are
   * ASCII, so the length equals the byte count.
   */
  val bundle = listOf("""{"metadata":{"id":"b","createTime":{"seconds":"9"},"totalDocuments":2,"totalBytes":400}}""",
    """{"namedQuery":{"name":"q","bundledQuery":{"parent":"$prefix","structuredQuery":{"from":[{"collectionId":"rooms"}],"limit":5}}}}""",
    """{"documentMetadata":{"name":"$prefix/rooms/1","exists":true}}""", """{"document":{"name":"$prefix/rooms/1","fields":{"n":{"integerValue":"1"}}}}""",
    """{"document":{"name":"$prefix/rooms/2","fields":{"s":{"arrayValue":{"values":[{"stringValue":"x"}]}}}}}""").map { "${it.length}$it" }
  var closed = false
  /**
   * Loads the elements through kind 7 on the client's queue, waits for it, and checks that the
   * stream was closed.
   */
  fun load(elements: List<String>) = T_2().also {
    closed = false
    // The stream records its close so every load, including a failing one, can be checked for
    // closing its input.
    val stream = object : ByteArrayInputStream(elements.joinToString("").toByteArray()) { override fun close() { closed = true } }
    onQueue(PluginTaskRunner(client, BundleReader(stream), it, 7))
    assertTrue(closed)
  }

  @Test fun loadBundle() {
    val task = load(bundle)
    // The result is expected to hold 2 of 2 documents and 400 of 400 bytes with SUCCESS; these are
    // the totals from the metadata.
    assertEquals(V_2(2, 2, 400, 400, null, U_2.SUCCESS), task.result)
    // The last progress value holds the real byte count: the lengths of every element except the
    // metadata, summed, and still RUNNING.
    assertEquals(V_2(2, 2, bundle.drop(1).sumOf { it.length }.toLong(), 400, null, U_2.RUNNING), task.progress)
    // The string "1" becomes 1L, and the array value becomes a list.
    assertEquals(mapOf(key("rooms/1") to mapOf("n" to 1L), key("rooms/2") to mapOf("s" to listOf("x"))), docs)
    // Exactly one event is expected, and it carries the whole document map.
    assertEquals(listOf(docs), seen)
    // A second load of the same bundle is expected to succeed without recording any progress.
    load(bundle).let { assertEquals(null to U_2.SUCCESS, it.progress to (it.result as V_2).taskState) }
    // Dropping the first three elements leaves only documents, with no metadata, and the load is
    // expected to fail with INVALID_ARGUMENT.
    assertEquals(I_2.INVALID_ARGUMENT, (load(bundle.drop(3)).exception as J_2).code)
  }

  @Test fun namedQuery() {
    load(bundle)
    // Kind 9 is expected to look up a saved named query by name, and an unknown name gives null.
    // Query q has path "rooms" because its parent, the bare database root, strips to an empty
    // string.
    fun named(name: String) = ResultSource().also { onQueue(PluginTaskRunner(client, name, it, 9)) }.result as Query?
    assertEquals("rooms" to 5, named("q")!!.let { it.path to it.limit })
    assertNull(named("x"))
  }

  @Test fun writeMutations() {
    docs.putAll(mapOf(key("b") to mapOf("x" to 1, "y" to 2), key("c") to mapOf("x" to 1)))
    // The set creates a; the patch with mask x and y turns b into {x:3}, because y is absent from
    // its data; the delete removes c.
    Awaiter.await(client.write(listOf(SetMutation(key("a"), mapOf("x" to 1), Precondition.NONE),
      PatchMutation(key("b"), mapOf("x" to 3), listOf("x", "y"), Precondition.exists(true), listOf()), DeleteMutation(key("c"), Precondition.NONE))))
    assertEquals(mapOf(key("a") to mapOf("x" to 1), key("b") to mapOf("x" to 3)), docs)
    // One event is expected, carrying every written key, with c mapped to null.
    assertEquals(listOf(docs + (key("c") to null)), seen)
    // After the write succeeds, the current user's map of pending callbacks is left empty.
    assertEquals(mapOf(client.syncEngine.currentUser to mapOf<Int, Any>()), client.syncEngine.userCallbacks)
    client.syncEngine.callback = null
    // With the callback cleared, kind 8 is expected to throw IllegalStateException, with a message
    // that names writeMutations.
    assertTrue(assertThrows(IllegalStateException::class.java) { PluginTaskRunner(client, listOf<Mutation>(), null, 8).run() }.message!!.contains("writeMutations"))
  }

  @Test fun allocateTargets() {
    val store = client.localStore
    // Each kind 10 run is made inside its own transaction and fills one holder.
    val held = List(2) { TargetHolder().also { store.persistence.runInTransaction("Allocate target", PluginTaskRunner(store, it, null, 10)) } }
    // Ids step by two from the generator's starting value of 2.
    assertEquals(listOf(2, 4), held.map { it.targetId })
    // Each transaction raises the persistence sequence number, so the later target gets a larger
    // number.
    assertTrue(held[0].targetData.sequenceNumber < held[1].targetData.sequenceNumber)
    assertEquals(setOf(2, 4), store.targetCache.targets.keys)
  }

  @Test fun callTask() {
    // Runs a TaskCallable through kind 11 with a same-thread executor, into a new ResultSource.
    fun call(callable: TaskCallable) = ResultSource().also { PluginTaskRunner(callable, Executor { it.run() }, it, 11).run() }
    val later = ResultSource()
    // A returned ResultSource is followed: forwarded completes only when later does.
    val forwarded = call { later }
    later.setResult("v")
    val error = Exception()
    // An exception reaches the result unchanged, whether it is stored in a returned result or
    // thrown directly.
    assertEquals(listOf("v", error, error), listOf(forwarded.result, call { ResultSource().apply { setException(error) } }.exception, call { throw error }.exception))
    // A thrown Error is reported as an exception with a fixed message.
    assertEquals("Unhandled throwable in callTask.", call { throw Error() }.exception!!.message)
  }

  /**
   * Successful replies record the value, and errors record only the code.
   */
  val reply = object : r_2 { override fun d(result: Any?) { seen.add(result) }; override fun error(code: String, message: String?) { seen.add(code) } }
  fun call(owner: Any, payload: Any?, kind: Int) = PluginTaskRunner(owner, payload, reply, kind).run()
  /**
   * Sends path, data, and the merge and fields options through kind 26.
   */
  fun set(plugin: t_2, path: String, data: Map<String, Any>?, merge: Boolean? = null, fields: List<List<String>>? = null) =
    call(plugin, p_2().apply { a = path; b = data; c = y_2().apply { a = merge; b = fields } }, 26)
  /**
   * Kind 27 takes the request first and the plugin second. Its reply is removed from seen, and the
   * reply's data entry is returned.
   */
  fun get(plugin: t_2, path: String) = call(p_2().apply { a = path }, plugin, 27).let { (seen.removeLast() as Map<*, *>)["data"] }
  fun store(plugin: t_2) = i_2.c(plugin).k.k().localStore
  /**
   * Index definition JSON with one index on rooms field n and no field overrides.
   */
  val indexes = """{"indexes":[{"collectionGroup":"rooms","fields":[{"fieldPath":"n","order":"ASCENDING"}]}],"fieldOverrides":[]}"""

  @Test fun configureIndexes() {
    val plugin = t_2("indexes")
    call(plugin, indexes, 24)
    // Malformed JSON is expected to reply with the error code "unknown".
    call(plugin, "{", 24)
    assertEquals(listOf(null, "unknown"), seen)
    // The failed call leaves the index list from the first call in place.
    assertEquals(1, store(plugin).fieldIndexes.size)
  }

  @Test fun deleteDocument() {
    val plugin = t_2("delete")
    set(plugin, "r/1", mapOf("a" to 1))
    // Kind 25 deletes the document at the given path.
    call(plugin, p_2().apply { a = "r/1" }, 25)
    assertNull(get(plugin, "r/1"))
    // Both the set and the delete reply with null.
    assertEquals(listOf(null, null), seen)
  }

  @Test fun setDocument() {
    val plugin = t_2("set")
    set(plugin, "r/1", mapOf("a" to 1, "b" to 2))
    set(plugin, "r/1", mapOf("a" to 3))
    // A plain set replaces the whole document, so b is gone.
    assertEquals(mapOf("a" to 3), get(plugin, "r/1"))
    set(plugin, "r/1", mapOf("b" to 4), merge = true)
    // merge keeps the fields that are not in the data.
    assertEquals(mapOf("a" to 3, "b" to 4), get(plugin, "r/1"))
    set(plugin, "r/1", mapOf("a" to 5, "b" to 6), fields = listOf(listOf("b")))
    // The fields list writes only b, so a keeps 3 even though the data holds 5.
    assertEquals(mapOf("a" to 3, "b" to 6), get(plugin, "r/1"))
    set(plugin, "r/1", null)
    // Null data is expected to fail with code "unknown".
    assertEquals("unknown", seen.last())
  }

  @Test fun getDocument() {
    val plugin = t_2("get")
    set(plugin, "r/1", mapOf("a" to 1))
    call(p_2().apply { a = "r/1"; d = "cache"; e = "estimate" }, plugin, 27)
    call(p_2().apply { a = "r/2" }, plugin, 27)
    // A missing document comes back with null data instead of an error.
    assertEquals(listOf(null, mapOf("path" to "r/1", "data" to mapOf("a" to 1)), mapOf("path" to "r/2", "data" to null)), seen)
  }

  @Test fun writeBatch() {
    val plugin = t_2("batch")
    fun write(type: H_2, path: String?, data: Map<String, Any>? = null) = F_2().apply { a = type; b = path; c = data; d = y_2() }
    set(plugin, "r/2", mapOf("a" to 1))
    set(plugin, "r/3", mapOf("a" to 1))
    // The second write has no path, so the whole batch is expected to fail and r/1 is not created.
    call(plugin, listOf(write(H_2.SET, "r/1", mapOf("a" to 1)), write(H_2.DELETE, null)), 28)
    assertNull(get(plugin, "r/1"))
    call(plugin, listOf(write(H_2.SET, "r/1", mapOf("a" to 1)), write(H_2.UPDATE, "r/2", mapOf("b" to 2)), write(H_2.UPDATE, "r/9", mapOf("b" to 2)), write(H_2.DELETE, "r/3")), 28)
    // The failing batch replies "unknown". The second batch succeeds, even though r/9 does not
    // exist, and its update leaves no document there.
    assertEquals(listOf(null, null, "unknown", null), seen)
    assertEquals(mapOf(key("r/1") to mapOf("a" to 1), key("r/2") to mapOf("a" to 1, "b" to 2)), store(plugin).documents)
    // Three batches were written: the two sets and the second batch. The failed batch took no id,
    // so the next id is 4.
    assertEquals(4, store(plugin).nextBatchId)
  }

  @Test fun indexManager() {
    val plugin = t_2("manager")
    val client = i_2.c(plugin).k.k()
    call(plugin, indexes, 24)
    // The enable request is applied on the client's queue, so the test drains that queue before
    // checking.
    call(plugin, w_2.ENABLE_INDEX_AUTO_CREATION, 29)
    drain(client)
    assertTrue(client.localStore.indexAutoCreation)
    // The other w_2 values are sent in declaration order; after them, auto-creation is off and the
    // index list is empty.
    w_2.values().drop(1).forEach { call(plugin, it, 29) }
    drain(client)
    assertEquals(false to listOf<String>(), client.localStore.indexAutoCreation to client.localStore.fieldIndexes)
    // With j.c set to false on a second plugin, the enable call still replies null, and m stays
    // null.
    val off = t_2("off").also { i_2.c(it).j.c = false }
    call(off, w_2.ENABLE_INDEX_AUTO_CREATION, 29)
    // Every kind 24 and kind 29 reply in this test is null.
    assertEquals(listOf<Any?>(null, null, null, null, null), seen)
    assertNull(i_2.c(off).m)
  }
}

// The start: plays the Flutter engine for a few jobs and prints the replies.
@RunWith(RobolectricTestRunner::class)
class Example {
  /**
   * Runs a batch write, a get, a name extraction and a PDF open, and prints each outcome.
   */
  @Test fun start() {
    val plugin = t_2("example")
    // One object implements both reply interfaces, so every call can share it.
    val reply = object : r_2, MethodResult {
      override fun d(r: Any?) = println("reply: $r"); override fun error(c: String, m: String?) = println("error: $c $m")
      override fun success(r: Any?) = println("pages: $r"); override fun error(c: String, m: String?, d: Any?) = println("error: $c")
    }
    PluginTaskRunner(plugin, listOf(F_2().apply { a = H_2.SET; b = "rooms/1"; c = mapOf("name" to "Lobby"); d = y_2() }), reply, 28).run()
    PluginTaskRunner(p_2().apply { a = "rooms/1" }, plugin, reply, 27).run()
    CertNameExtractor(CertNameParser(), 0).onMessage(listOf(SslCertificate("CN=example.org", "CN=ca", Date(), Date()).issuedTo)) { println("name: $it") }
    open(PdfDocumentHandler(RuntimeEnvironment.getApplication()), "d", pdf(1), null, reply)
  }
}

/**
 * Builds an in-memory PDF with the given number of blank pages. When a password is given, it
 * becomes the user password, and the owner password is fixed.
 */
fun pdf(pages: Int, password: String? = null) = ByteArrayOutputStream().also { out ->
  PDDocument().use { repeat(pages) { _ -> it.addPage(PDPage()) }; if (password != null) it.protect(StandardProtectionPolicy("o", password, AccessPermission())); it.save(out) }
}.toByteArray()

/**
 * Sends an open call through kind 5, with the bytes, the id and the password as arguments.
 */
fun open(handler: PdfDocumentHandler, id: String, bytes: ByteArray, password: String?, result: MethodResult) =
  PluginTaskRunner(handler, ChannelCall("open", mapOf("documentBytes" to bytes, "documentID" to id, "password" to password)), result, 5).run()
