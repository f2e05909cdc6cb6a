/*
 * Replacement for iText 5's PdfReader (served only under the AGPL): opens the PDF with OpenPDF's
 * reader and answers the members this app calls from it.
 */
package com.itextpdf.text.pdf;

import java.io.IOException;

public class PdfReader {

    private final com.lowagie.text.pdf.PdfReader reader;

    public PdfReader(String filename) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(filename);
    }

    public com.lowagie.text.pdf.PdfReader openPdfReader() {
        return reader;
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }
}
