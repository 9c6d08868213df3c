/*
 * Wraps an EventListener so that each event is given to an executor as a PluginTaskRunner of kind
 * 6, instead of being delivered on the calling thread.
 */
package core;

import app.tasks.PluginTaskRunner;
import com.google.firebase.firestore.J_2;
import java.util.concurrent.Executor;

public final class AsyncEventListener implements EventListener {
  private final Executor executor;
  public final EventListener delegate;
  /**
   * The eventsUntilMuted test shows that queued events are no longer delivered once this is set;
   * volatile makes a change seen across threads.
   */
  public volatile boolean muted;

  public AsyncEventListener(Executor executor, EventListener delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override
  public void onEvent(Object value, J_2 error) {
    executor.execute(new PluginTaskRunner(this, value, error, 6));
  }
}
