// Stand-in for the device's PDF renderer: counts pages with PDFBox.
package shadows;

import android.graphics.pdf.*;
import android.os.ParcelFileDescriptor;
import java.io.*;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.robolectric.annotation.*;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
  private int pageCount;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor descriptor) throws IOException {
    open(descriptor, "");
  }

  @Implementation
  protected void __constructor__(ParcelFileDescriptor descriptor, LoadParams params) throws IOException {
    open(descriptor, params.getPassword());
  }

  @Implementation
  protected int getPageCount() {
    return pageCount;
  }

  private void open(ParcelFileDescriptor descriptor, String password) throws IOException {
    // Reading starts at the descriptor's current offset; Android's renderer seeks to the start
    // first and rejects unseekable descriptors.
    byte[] bytes = new FileInputStream(descriptor.getFileDescriptor()).readAllBytes();
    try (PDDocument document = Loader.loadPDF(bytes, password)) {
      pageCount = document.getNumberOfPages();
    } catch (InvalidPasswordException e) {
      throw new SecurityException(e.getMessage(), e);
    }
  }
}
