/*
 * Shared static constants and one network check. The device id strings, the three language arrays
 * and the store links are public fields that other classes read directly. The language arrays are
 * parallel and must stay the same length. isConnectingToInternet asks the system connectivity
 * service on each call and keeps no state of its own. Only the URL fields are final, so any class
 * can reassign the other String fields or arrays at runtime.
 */
package com.syrara.texttospeech.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class StringUtils {

    public static String MI_TEST_DEVICE_ID = "77CA06756543759F636F5CB73930F690";
    public static String REALME_C2_TEST_DEVICE_ID = "56F40B87EA86672823ED8A350426FD9C";
    public static String BUNTY_TEST_DEVICE_ID = "CC4A17E974B8FF924F44A42A25A5651A";
    public static String DHAVAL_TEST_DEVICE_ID = "B327B4E7F48DF4DAA75E5D0B9C94DE70";

    public static String BUNTY_DEVICE = "CC4A17E974B8FF924F44A42A25A5651A";
    public static String HIREN_DEVICE = "DD77E993917271DC98C3B45D59FD8848";
    public static String REAL_ME_DEVICE = "C7522D143B3DEB2368B5E9B6955D05BA";
    public static String Bk_DEVICE = "D3C09D2E856C57272EB1001F9BA46A10";
    public static String BHUMI_DEVICE = "09AE0863EE7EC023F6A942A1D51C9EFB";

    /**
     * Copies the reference from the second test id above when the class loads. Neither field is
     * final, so reassigning either one later does not update the other.
     */
    public static String TEST_DEVICE = REALME_C2_TEST_DEVICE_ID;

    /**
     * Any Context works here because it is used only to reach the system connectivity service. The
     * answer reflects the default network at the moment of the call, not whether a given remote
     * host can be reached.
     */
    public static boolean isConnectingToInternet(Context _context) {

        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        // A null result means there is no default network, as in airplane mode, and gives false. A
        // network that is still connecting also gives false, because isConnected is true only once
        // the link is up.
        return activeNetwork != null
                && activeNetwork.isConnected();
    }

    public static final String SPEECH_TO_TEXT = "http://bit.ly/38jxNxm";
    // Parallel arrays: language code, country code and display name of each entry
    public static String[] language = {
            "bg", "ca", "cs", "da", "de", "de", "de", "de", "de", "de", "el", "el", "en",
            "en", "en", "en", "en", "en", "en", "en", "en", "en", "en", "en", "en", "en",
            "es", "es", "es", "es", "es", "es", "es", "es", "es", "es", "es", "et", "eu", "fr",
            "fr", "fr", "fr", "fr", "gl", "gu", "hi", "hr", "hu", "in", "is", "it", "it",
            "iw", "ja", "kk", "ko", "lt", "nl", "nn", "pl", "ro", "ru", "sv", "ta", "te",
            "th", "ur", "uz", "zh",};
    /**
     * Entries line up by index with the language codes: index 4 pairs de with AT, and index 49
     * pairs in with ID. Language codes repeat, for example de at indices 4 through 9, so a search
     * on the language code alone stops at the first matching country. The trailing comma adds no
     * element, so each of the three arrays holds 70 entries.
     */
    public static String[] country = {
            "BG", "ES", "CZ", "DK", "AT", "BE", "CH", "DE", "LI", "LU", "CY", "GR", "AU",
            "BE", "BW", "BZ", "CA", "GB", "HK", "IE", "IN", "JM", "PH", "SG", "US", "ZA",
            "AR", "CO", "CR", "ES", "PH", "MX", "PA", "PE", "US", "UY", "VE", "EE", "ES",
            "BE", "CA", "CH", "FR", "MG", "ES", "IN", "IN", "HR", "HU", "ID", "IS", "CH",
            "IT", "IL", "JP", "KZ", "KR", "LT", "BE", "NO", "PL", "RO", "RU", "FI", "IN",
            "IN", "TH", "IN", "UZ", "CN",};
    /**
     * Index i names the locale built from language[i] and country[i], so entries must be added,
     * removed or moved in all three arrays together.
     */
    public static String[] namesOfLanguage = {
            "Bulgarian (Bulgaria)", "Catalan (Spain)", "Czech (Czech Republic)",
            "Danish (Denmark)", "German (Austria)", "German (Belgium)", "German (Switzerland)",
            "German (Germany)", "German (Liechtenstein)", "German (Luxembourg)",
            "Greek (Cyprus)", "Greek (Greece)",
            "English (Australia)", "English (Belgium)", "English (Botswana)",
            "English (Belize)", "English (Canada)", "English (United Kingdom)", "English (Hong Kong)",
            "English (Ireland)", "English (India)", "English (Jamaica)", "English (Philippines)",
            "English (Singapore)", "English (United States)", "English (South Africa)",

            "Spanish (Argentina)", "Spanish (Colombia)",
            "Spanish (Costa Rica)", "Spanish (Spain)", "Spanish (Philippines)",
            "Spanish (Mexico)", "Spanish (Panama)", "Spanish (Peru)", "Spanish (United States)",
            "Spanish (Uruguay)", "Spanish (Venezuela)", "Estonian (Estonia)",
            "Basque (Spain)", "French (Belgium)", "French (Canada)",
            "French (Switzerland)", "French (France)", "French (Madagascar)",
            "Galician (Spain)", "Gujarati (India)", "Hindi (India)", "Croatian (Croatia)",
            "Hungarian (Hungary)", "Indonesian (Indonesia)", "Icelandic (Iceland)", "Italian (Switzerland)",
            "Italian (Italy)", "Hebrew (Israel)", "Japanese (Japan)", "Kazakh (Cyrillic,Kazakhstan)",

            "Korean (South Korea)",
            "Lithuanian (Lithuania)", "Dutch (Belgium)", "Norwegian Nynorsk (Norway)",
            "Polish (Poland)", "Romanian (Romania)", "Russian (Russia)", "Swedish (Finland)",
            "Tamil (India)", "Telugu (India)", "Thai (Thailand)", "Urdu (India)",
            "Uzbek (Latin,Uzbekistan)", "Chinese (China)",

    };

    /**
     * Store listing link that uses this app's package id as its query value.
     */
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.syrara.texttospeech";
    public static final String MORE_APPS_URL = "https://play.google.com/store/apps/dev?id=0000000000000000000";
}
