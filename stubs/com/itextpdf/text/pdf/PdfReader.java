/*
 * Replacement for iText 5's PdfReader (served only under the AGPL): opens the PDF with OpenPDF's
 * reader and answers the members this app calls from it.
 */
package com.itextpdf.text.pdf;

import java.io.IOException;
import java.io.InputStream;

public class PdfReader {

    private final com.lowagie.text.pdf.PdfReader reader;

    /** Reads the whole stream, which stays open for the caller to close. */
    public PdfReader(InputStream stream) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(stream);
    }

    public com.lowagie.text.pdf.PdfReader openPdfReader() {
        return reader;
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }

    public void close() {
        reader.close();
    }
}
