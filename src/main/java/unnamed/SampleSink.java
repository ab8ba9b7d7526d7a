/*
 * Callback interface keyed by an integer id. Write methods take a typed value or range and may
 * throw ParserException, readSection consumes bytes from an ExtractorInput, and readInt and
 * hasFlag answer queries about an id.
 */
package unnamed;

import java.io.IOException;

public interface SampleSink {
    void writeRange(final int i, final long n, final long n2) throws ParserException;

    void writeLong(final int i, final long n) throws ParserException;

    void writeDouble(final int i, final double n) throws ParserException;

    void skipEntry(final int n) throws ParserException;

    void writeString(final int i, final String s) throws ParserException;

    int readInt(final int i);

    boolean hasFlag(final int i);

    void readSection(final int i, final int n, final ExtractorInput extractorInput) throws IOException, InterruptedException;
}
