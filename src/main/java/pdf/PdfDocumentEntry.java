package pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

/** An open document: its renderer and the descriptor that the renderer reads. */
public final class PdfDocumentEntry {
  public PdfRenderer renderer;
  public ParcelFileDescriptor descriptor;
}
