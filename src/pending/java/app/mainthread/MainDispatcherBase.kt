/*
 * Declares the sealed internal base for main-thread dispatchers.
 */
package app.mainthread

import kotlinx.coroutines.c1_2
import kotlinx.coroutines.r2_2

internal sealed class MainDispatcherBase : r2_2(), c1_2
