package unnamed;

/**
 * No-op block used as the default by buildIconics$default. It only rejects a null receiver.
 */
public final class DefaultIconBlock extends LambdaBase implements Transformer2<IconSpans.Builder, UnitValue> {

    public static final DefaultIconBlock instance;

    public DefaultIconBlock() {
        super(1);
    }

    @Override
    public UnitValue invoke(IconSpans.Builder receiver) {
        consume(receiver);
        return UnitValue.INSTANCE;
    }

    public final void consume(IconSpans.Builder receiver) {
        NullChecks.checkParameter(receiver, "$receiver");
    }

    static {
        // The single shared instance is created once, when the class loads.
        instance = new DefaultIconBlock();
    }
}
