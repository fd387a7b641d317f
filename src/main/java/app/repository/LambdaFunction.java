package app.repository;

import androidx.arch.core.util.Function;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin one-argument function to the androidx Function interface.
public final class LambdaFunction implements Function {
  public final Function1 lambda;

  public LambdaFunction(Function1 lambda) {
    this.lambda = lambda;
  }

  /**
   * Returns whatever the wrapped function returns for this input, unchanged.
   */
  @Override public final Object apply(Object input) {
    return this.lambda.invoke(input);
  }
}
