/*
 * Replacement for iText 5's PdfTextExtractor (served only under the AGPL): extracts a page's text
 * with OpenPDF's parser.
 */
package com.itextpdf.text.pdf.parser;

import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;

public final class PdfTextExtractor {

    private PdfTextExtractor() {
    }

    public static String getTextFromPage(PdfReader reader, int pageNumber) throws IOException {
        return new com.lowagie.text.pdf.parser.PdfTextExtractor(reader.openPdfReader()).getTextFromPage(pageNumber);
    }
}
