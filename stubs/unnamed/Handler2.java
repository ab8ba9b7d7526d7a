// Stand-in for the twelve renamed handlers (origin unclear) of SlotTable: each is built with the
// table it serves and keeps it. Handler2 is their base; the handlers are package classes here.
package unnamed;

public abstract class Handler2 {
    public final SlotTable table;

    public Handler2(SlotTable table, Object unused) {
        this.table = table;
    }
}

final class FirstHandler extends Handler2 {
    FirstHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class SecondHandler extends Handler2 {
    SecondHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class ThirdHandler extends Handler2 {
    ThirdHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class FourthHandler extends Handler2 {
    FourthHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class FifthHandler extends Handler2 {
    FifthHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class SixthHandler extends Handler2 {
    SixthHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class SeventhHandler extends Handler2 {
    SeventhHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class EighthHandler extends Handler2 {
    EighthHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class NinthHandler extends Handler2 {
    NinthHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class TenthHandler extends Handler2 {
    TenthHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class EleventhHandler extends Handler2 {
    EleventhHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}

final class TwelfthHandler extends Handler2 {
    TwelfthHandler(SlotTable table, Object unused) {
        super(table, unused);
    }
}
