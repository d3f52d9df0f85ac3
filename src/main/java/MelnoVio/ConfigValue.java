package MelnoVio;

/**
 * These fields are not final. Phone points OnOffPath at its own local server.
 */
public class ConfigValue {

	// the app's id for the ads library
	public static int SmIdint = 1001;

	// the ads on/off file: it holds ApplicationMidlet.smAdsText to take the
	// com.sm.adslib ads; point it at the server that serves the file
	public static String OnOffPath = "http://localhost:8080/adsonoff.txt";

	// About screen
	public static String AppNAme = "SMS Store";
	public static String AppVer = "Version 1.0";
	public static String VenderName = "MelnoVio";
}
