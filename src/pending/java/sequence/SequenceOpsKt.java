/*
 * Static facade that forwards each sequence operation to SequenceOperations, except asSequence,
 * which goes to IteratorSequences. It adds no logic of its own.
 */
package sequence;

import app.functions.Function1;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class SequenceOpsKt extends SequenceOperations {

    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return IteratorSequences.asSequence(iterator);
    }

    public static <T> Iterable<T> asIterable(Sequence<? extends T> sequence) {
        return SequenceOperations.asIterable(sequence);
    }

    public static <T> Sequence<T> drop(Sequence<? extends T> sequence, int i) {
        return SequenceOperations.drop(sequence, i);
    }

    /**
     * All nine arguments, mask and ignored included, pass through unchanged, and any IOException
     * from the delegate propagates to the caller.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object ignored) throws IOException {
        return SequenceOperations.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, mask, ignored);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        return SequenceOperations.map(sequence, function1);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequenceOperations.toList(sequence);
    }
}
