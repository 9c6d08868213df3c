/*
 * Holds a PdfRenderer and a ParcelFileDescriptor for one open document.
 */
package pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

public final class PdfDocumentEntry {
  public PdfRenderer renderer;
  public ParcelFileDescriptor descriptor;
}
