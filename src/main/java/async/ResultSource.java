/*
 * Public way to complete a PendingResult; only the first call takes effect.
 */
package async;

public class ResultSource extends PendingResult {
  public void setResult(Object value) {
    complete(value, null);
  }

  public void setException(Exception error) {
    complete(null, error);
  }
}
