/*
 * Work that returns a value or throws any exception; the callTask test runs it through kind 11.
 */
package core;

public interface TaskCallable {
  Object call() throws Exception;
}
