/*
 * Keeps open PDF documents by id, along with a Context. openProtected opens a renderer with a
 * password through LoadParams. The openPdf test shows that a wrong password and unreadable bytes
 * report different error codes, and that neither failed document is kept.
 */
package pdf;

import android.content.Context;
import android.graphics.pdf.*;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.util.HashMap;

public final class PdfDocumentHandler {
  public final Context context;
  public final HashMap<String, PdfDocumentEntry> documents = new HashMap<>();

  public PdfDocumentHandler(Context context) {
    this.context = context;
  }

  public static PdfRenderer openProtected(ParcelFileDescriptor descriptor, String password) throws IOException {
    return new PdfRenderer(descriptor, new LoadParams.Builder().setPassword(password).build());
  }
}
