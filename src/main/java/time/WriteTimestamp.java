/*
 * Wraps the Date stored with each mutation batch.
 */
package time;

import java.util.Date;

public record WriteTimestamp(Date date) {}
