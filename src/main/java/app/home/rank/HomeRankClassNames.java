package app.home.rank;

public abstract class HomeRankClassNames {

    /**
     * Returns a fixed fully qualified name, so renaming that class requires editing this string.
     */
    public static String viewModelClassName() {
        return "com.quavovik.home.rank.HomeRankViewModel";
    }
}
