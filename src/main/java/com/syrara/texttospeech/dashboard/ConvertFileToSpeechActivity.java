/*
 * Lets the user pick a PDF or text document, shows its text in an editable view and reads it aloud
 * with the platform text-to-speech engine. It can also synthesize that text to an .mp3 under a
 * name the user gives. The engine is created in onCreate and set up in onInit, and each read path
 * calls changeLanguage just before speak, so the locale follows the saved preferences at that
 * moment. onActivityResult chooses between readPdfFile and readTextFile, both of which fill
 * outputTextView, and the save dialog later takes its text from that same view, so the view is the
 * state shared by reading and saving. The engine is stopped and shut down in onDestroy.
 */
package com.syrara.texttospeech.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;
import com.syrara.texttospeech.bottomsheet.LanguageBottomSheet;
import com.syrara.texttospeech.util.Utils;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ConvertFileToSpeechActivity extends BaseActivity implements TextToSpeech.OnInitListener {

    /**
     * Matched in onActivityResult so that only the document picker's result is handled there.
     */
    private static final int READ_REQUEST_CODE = 42;
    @BindView(R.id.output_text)
    EditText outputTextView;
    @BindView(R.id.av_banner)
    AdView bannerAdView;
    @BindView(R.id.banner_container)
    LinearLayout facebookBannerView;
    @BindView(R.id.custom_banner)
    RelativeLayout customBannerView;
    /**
     * Created in onCreate with this activity as its init listener; it is used for both speaking
     * and file synthesis and is released in onDestroy.
     */
    TextToSpeech tts;
    /**
     * An empty parameter map passed to synthesizeToFile; nothing is ever put into it, so the
     * engine's defaults apply.
     */
    HashMap<String, String> hashMap;
    SharedPreferences sharedPreferences;
    String language, country;
    /**
     * Filled by getSmallAudioFiles after each accepted synthesis request and never cleared here,
     * so each call appends the cache directory's current files again and entries repeat.
     */
    List<File> fileList = new ArrayList<>();
    File mergedAudioFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_file_to_speech);
        ButterKnife.bind(this);

        //ads implementation
        combinationAd(facebookBannerView, bannerAdView, customBannerView);

        //to allow scrolling into textview
        outputTextView.setMovementMethod(new ScrollingMovementMethod());
        hashMap = new HashMap<String, String>();

        //setup textToSpeech
        tts = new TextToSpeech(this, this);
    }

    @Override
    public void onInit(int i) {
        // Only failure is reported; the progress listener below is registered in either case.
        if (i != TextToSpeech.SUCCESS) {
            Toast.makeText(this, "the TTS Initialization failed!", Toast.LENGTH_SHORT).show();
        }
        // The listener only logs the progress of each utterance.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                Log.i("XXX", "utterance started");
            }

            @Override
            public void onDone(String s) {
                Log.i("XXX", "utterance done");
            }

            @Override
            public void onError(String s) {
                Log.i("XXX", "utterance error");
            }
        });
    }

    /**
     * Reads the saved language and country codes and applies them as the engine's locale; with
     * nothing saved, the defaults give Locale("en", "US"). It runs right before each speak, so a
     * change to those preferences takes effect the next time a file is read.
     */
    public void changeLanguage() {
        //set language according to selected language from list
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        language = sharedPreferences.getString("languageValues", "en");
        country = sharedPreferences.getString("countryValues", "US");
        tts.setLanguage(new Locale(language, country));
    }

    @OnClick(R.id.ll_select_file)
    public void onClickSelectFileToConvert()
    {
        // checkClickValidation comes from BaseActivity and decides whether the picker opens.
        if (checkClickValidation()) {
            //pick text or pdf file and read it
            String[] mimeTypes = {"application/pdf", "text/*"};
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(intent, READ_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == READ_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = resultData.getData();

            //if pdf file is selected, by its name or by the type its provider reports
            if (uri.toString().contains(".pdf") || "application/pdf".equals(getContentResolver().getType(uri))) {
                if (resultData != null) {
                    Toast.makeText(this, uri.getPath(), Toast.LENGTH_SHORT).show();
                    Log.v("URI", uri.getPath());
                    readPdfFile(uri);
                }
            } else {
                if (resultData != null) {
                    //if text file is selected
                    String txt = readTextFile(uri);
                    outputTextView.setText(txt);
                    changeLanguage();
                    outputTextView.setVisibility(View.VISIBLE);
                    final String text = outputTextView.getText().toString();
                    // QUEUE_FLUSH drops any speech still playing or queued, so picking a new file
                    // replaces the previous reading; the fixed id "id" only reaches the logging
                    // listener.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "id");
                }
            }
        }
    }

    /**
     * Reads the document line by line through the content resolver. readLine strips line
     * terminators and none are added back, so lines are joined directly: "a\nb" becomes "ab". On
     * an IOException the text read so far is returned, which is an empty string if opening the
     * stream throws.
     */
    private String readTextFile(Uri uri) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(uri)));
            String line = "";
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Opens the document through its provider, so a file on any volume, or one known only by its
     * id, is read.
     */
    public void readPdfFile(Uri data) {
        Log.v("URI", data.getPath());

        PdfReader pdfReader = null;
        try (InputStream pdfStream = getContentResolver().openInputStream(data)) {
            // On IOException nothing is shown or spoken; the user is told the file can't be read.
            pdfReader = new PdfReader(pdfStream);
            outputTextView.setVisibility(View.VISIBLE);
            outputTextView.setText(extractText(pdfReader));//call function to display file data

            changeLanguage();
            //speak the parcing string
            final String text = outputTextView.getText().toString();
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "id");
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to read file", Toast.LENGTH_SHORT).show();
        } finally {
            // The try-with-resources closes the stream first, then this releases the reader, even
            // after a caught IOException.
            if (pdfReader != null) {
                pdfReader.close();
            }
        }
    }

    /**
     * iText numbers pages from 1, so the loop runs from 1 to getNumberOfPages inclusive; a 3-page
     * file reads pages 1, 2 and 3. Page texts are appended with no separator. Any exception ends
     * the loop and returns what was gathered so far, so a failure on page 2 of 3 yields only page
     * 1's text.
     */
    private static String extractText(final PdfReader reader) {
        final StringBuilder builder = new StringBuilder();
        try {
            //extract the text of all pdf pages
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                builder.append(PdfTextExtractor.getTextFromPage(reader, page));
            }
        } catch (Exception e) {
            System.err.println("PDFParser.extractText(): " + e.getMessage());
        }
        return builder.toString();
    }

    /**
     * Adds every entry of the directory given by Utils.getCacheDirectoryPath to fileList, in
     * whatever order listFiles returns; the File API does not sort that order.
     */
    public void getSmallAudioFiles() {
        //collect all files from the cache directory
        File folder = new File(Utils.getCacheDirectoryPath(this));
        File[] listOfFiles = folder.listFiles();
        try {
            if (folder.exists()) {
                for (File file : listOfFiles) {
                    fileList.add(file);
                }
            }
        } catch (Exception e) {
            Log.e("Error: ", e.toString());
        }
    }

    /**
     * Writes the bytes of each existing file in songs into outputFile through a 1024-byte buffer,
     * in argument order. Missing files are skipped, and bytes are copied as they are, with no
     * handling of the audio format. IOExceptions are printed, and the output is still flushed and
     * closed in the finally block.
     */
    private void mergeSongs(File outputFile, File... songs) {

        //merge all saved file to one mp3 file
        InputStream input = null;
        OutputStream output = null;
        try {
            output = new FileOutputStream(outputFile);
            input = new FileInputStream(outputFile);
            for (File file : songs) {
                if (file.exists()) {
                    InputStream in = new FileInputStream(file);
                    SequenceInputStream sequenceInputStream = new SequenceInputStream(input, in);
                    byte[] buffer = new byte[1024];
                    int length;
                    try {
                        // Only length bytes are written, so a short final chunk carries no
                        // leftover bytes from the previous read.
                        while ((length = in.read(buffer)) != -1) {
                            output.write(buffer, 0, length);
                        }
                    } finally {
                        in.close();
                        sequenceInputStream.close();
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (output != null) {
                    output.flush();
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.iv_save_audio)
    public void onClickSaveToAudioFile(){
        // matches("") is true only for the empty string, so text made only of spaces passes this
        // check.
        if (outputTextView.getText().toString().matches("")) {
            Toast.makeText(ConvertFileToSpeechActivity.this, "Please select file", Toast.LENGTH_SHORT).show();
        } else if (outputTextView.getText().toString().length() > 4000) {
            Toast.makeText(ConvertFileToSpeechActivity.this, "Please reduce the words.Download supports 3000 characters for single request.", Toast.LENGTH_SHORT).show();
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.save_audio_dialog);
            final EditText audioFileName = dialog.findViewById(R.id.et_audio_file_name);
            TextView cancel = dialog.findViewById(R.id.cancel);
            TextView save = dialog.findViewById(R.id.save);
            dialog.show();
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is trimmed only for this emptiness test; the untrimmed text becomes
                    // the file name, so " a" is saved as " a.mp3".
                    if (audioFileName.getText().toString().trim().matches("")) {
                        Toast.makeText(ConvertFileToSpeechActivity.this, "Enter file name", Toast.LENGTH_SHORT).show();
                    } else {
                        String fileName = audioFileName.getText().toString();
                        String fileText = outputTextView.getText().toString();
                        // This is a second length guard, with the same 4000-character limit as
                        // the first check.
                        if (fileText.length() <= 4000) {
                            // The name and ".mp3" are appended directly to the directory string
                            // that Utils.makeDir returns.
                            String path = Utils.makeDir(ConvertFileToSpeechActivity.this) + fileName + ".mp3";
                            // An existing file with that name is never overwritten; the dialog
                            // still closes below.
                            if (new File(path).exists()) {
                                Toast.makeText(ConvertFileToSpeechActivity.this, "File exits with same name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Synthesis is asynchronous, so the "saved" toast appears before
                                // the file is finished; a request the engine refuses is reported.
                                if (tts.synthesizeToFile(fileText, hashMap, path) == TextToSpeech.SUCCESS) {
                                    getSmallAudioFiles();
                                    Toast.makeText(ConvertFileToSpeechActivity.this, "File saved under: " + path, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ConvertFileToSpeechActivity.this, "File not saved", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        // Runs for any non-empty name, including when the text is too long, the
                        // name is taken or synthesis is refused; only an empty name keeps the
                        // dialog open.
                        dialog.dismiss();

                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.custom_banner)
    public void customBannerClick(){
        // Opens the promotional address in whatever app handles ACTION_VIEW for it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i
                .setData(Uri
                        .parse("http://promo.example/app"));
        startActivity(i);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any speech in progress before the engine is released.
        tts.stop();
        // Releases the engine's service connection.
        tts.shutdown();
    }

    @OnClick(R.id.bottom_open_language_list)
    public void onClickOpenLanguageList(){
        // The language sheet is gated by the same check as the file picker.
        if (checkClickValidation()) {
            LanguageBottomSheet bsd = new LanguageBottomSheet();
            bsd.show(getSupportFragmentManager(), bsd.getTag());
        }
    }
}
