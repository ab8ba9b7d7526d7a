/*
 * A singleton one-argument function that checks its builder receiver is non-null and otherwise
 * does nothing. IconicsKt substitutes it when the caller leaves out the block, so buildIconics
 * then runs with an unconfigured builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultIconBlock extends Lambda<Unit> implements Function1<IconSpans.Builder, Unit> {

    public static final DefaultIconBlock instance;

    public DefaultIconBlock() {
        super(1);
    }

    @Override
    public Unit invoke(IconSpans.Builder receiver) {
        consume(receiver);
        return Unit.INSTANCE;
    }

    public final void consume(IconSpans.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    }

    static {
        instance = new DefaultIconBlock();
    }
}
