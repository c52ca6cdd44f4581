/*
 * Holds the path, form field names, ad type values and form content type used by the ad requests.
 * The request classes here write the same strings inline, and only ListAdsManager reads
 * GET_AD_PATH from here.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

public class AdsConstants {

    public static  final String GET_AD_PATH = "getad.php";
    public static final String PACKAGE_NAME_PARAM = "packagename";
    public static final String AD_TYPE_PARAM = "adtype";
    public static final String AD_TYPE_1 = "1";
    public static final String AD_TYPE_2 = "2";
    public static final String AD_TYPE_5 = "5";
    public static final String AD_TYPE_3 = "3";

    public static final String FROM_PACKAGE_NAME_PARAM= "frompackagename";
    public static final String CLICKED_PACKAGE_NAME_PARAM= "clickedpackagename";
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=UTF-8";

}
