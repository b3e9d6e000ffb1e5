// Stand-in: Kotlin's failed Result value (kotlin.ResultKt.createFailure) under the name the code uses.
package results;

public final class ResultFactory {
  public static Object failure(Throwable exception) {
    return kotlin.ResultKt.createFailure(exception);
  }
}
