/*
 * Holds twelve handler objects and a large block of public int fields grouped by letter and case.
 * Every handler is constructed with this table and null, so each can reach the table and its
 * fields. No method in this class reads or writes the ints; they start at 0, and whatever changes
 * them works on the public fields directly.
 */
package unnamed;

public final class SlotTable {

    /**
     * The handlers get a reference to this table while its field initializers are still running;
     * any int read at that point is 0.
     */
    public Handler2[] handlers = {
        new FirstHandler(this, null),
        new SecondHandler(this, null),
        new ThirdHandler(this, null),
        new FourthHandler(this, null),
        new FifthHandler(this, null),
        new SixthHandler(this, null),
        new SeventhHandler(this, null),
        new EighthHandler(this, null),
        new NinthHandler(this, null),
        new TenthHandler(this, null),
        new EleventhHandler(this, null),
        new TwelfthHandler(this, null)
    };

    /**
     * Uppercase groups A through M each hold four ints, a base name plus the suffixes 0, 1 and 2,
     * giving 13 * 4 = 52 fields.
     */
    public int upperA, upperA0, upperA1, upperA2;
    public int upperB, upperB0, upperB1, upperB2;
    public int upperC, upperC0, upperC1, upperC2;
    public int upperD, upperD0, upperD1, upperD2;
    public int upperE, upperE0, upperE1, upperE2;
    public int upperF, upperF0, upperF1, upperF2;
    public int upperG, upperG0, upperG1, upperG2;
    public int upperH, upperH0, upperH1, upperH2;
    public int upperI, upperI0, upperI1, upperI2;
    public int upperJ, upperJ0, upperJ1, upperJ2;
    public int upperK, upperK0, upperK1, upperK2;
    public int upperL, upperL0, upperL1, upperL2;
    public int upperM, upperM0, upperM1, upperM2;
    /**
     * From N through Z the uppercase groups stop at suffix 1, three ints each, giving 13 * 3 = 39
     * fields and 91 uppercase fields in all.
     */
    public int upperN, upperN0, upperN1;
    public int upperO, upperO0, upperO1;
    public int upperP, upperP0, upperP1;
    public int upperQ, upperQ0, upperQ1;
    public int upperR, upperR0, upperR1;
    public int upperS, upperS0, upperS1;
    public int upperT, upperT0, upperT1;
    public int upperU, upperU0, upperU1;
    public int upperV, upperV0, upperV1;
    public int upperW, upperW0, upperW1;
    public int upperX, upperX0, upperX1;
    public int upperY, upperY0, upperY1;
    public int upperZ, upperZ0, upperZ1;

    /**
     * Every lowercase group, A through Z, holds four ints with suffixes 0, 1 and 2, giving 26 * 4
     * = 104 fields, so lowercase and uppercase groups do not line up one to one past M.
     */
    public int lowerA, lowerA0, lowerA1, lowerA2;
    public int lowerB, lowerB0, lowerB1, lowerB2;
    public int lowerC, lowerC0, lowerC1, lowerC2;
    public int lowerD, lowerD0, lowerD1, lowerD2;
    public int lowerE, lowerE0, lowerE1, lowerE2;
    public int lowerF, lowerF0, lowerF1, lowerF2;
    public int lowerG, lowerG0, lowerG1, lowerG2;
    public int lowerH, lowerH0, lowerH1, lowerH2;
    public int lowerI, lowerI0, lowerI1, lowerI2;
    public int lowerJ, lowerJ0, lowerJ1, lowerJ2;
    public int lowerK, lowerK0, lowerK1, lowerK2;
    public int lowerL, lowerL0, lowerL1, lowerL2;
    public int lowerM, lowerM0, lowerM1, lowerM2;
    public int lowerN, lowerN0, lowerN1, lowerN2;
    public int lowerO, lowerO0, lowerO1, lowerO2;
    public int lowerP, lowerP0, lowerP1, lowerP2;
    public int lowerQ, lowerQ0, lowerQ1, lowerQ2;
    public int lowerR, lowerR0, lowerR1, lowerR2;
    public int lowerS, lowerS0, lowerS1, lowerS2;
    public int lowerT, lowerT0, lowerT1, lowerT2;
    public int lowerU, lowerU0, lowerU1, lowerU2;
    public int lowerV, lowerV0, lowerV1, lowerV2;
    public int lowerW, lowerW0, lowerW1, lowerW2;
    public int lowerX, lowerX0, lowerX1, lowerX2;
    public int lowerY, lowerY0, lowerY1, lowerY2;
    public int lowerZ, lowerZ0, lowerZ1, lowerZ2;
}
