package pl.garmerex.velreza.statistics;

import dagger.internal.Preconditions;

import di.ClassNameProvider;

public final class StatisticsViewModelKey implements ClassNameProvider {

  public static String key() {
    // The returned literal is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(StatisticsViewModelName.viewModelClassName());
  }
}
