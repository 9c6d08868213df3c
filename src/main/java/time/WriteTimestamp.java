package time;

import java.util.Date;

/** The local time of a write. */
public final class WriteTimestamp {
  public final Date date;

  public WriteTimestamp(Date date) {
    this.date = date;
  }
}
