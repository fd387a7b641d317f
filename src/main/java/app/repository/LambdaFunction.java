package app.repository;

import h0.u.b.l;
import y.c.a.c.a;

// Adapts a Kotlin one-argument function to the androidx Function interface.
public final class LambdaFunction implements a {
  public final l lambda;

  public LambdaFunction(l lambda) {
    this.lambda = lambda;
  }

  /**
   * Returns whatever the wrapped function returns for this input, unchanged.
   */
  @Override public final Object apply(Object input) {
    return this.lambda.invoke(input);
  }
}
