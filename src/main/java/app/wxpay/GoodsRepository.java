package app.wxpay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The UnionPay app, which pays a recharge order of type "02" (a UnionPay QR code): whether it is installed, and
 * opening it on the code's last path segment.
 */
public final class GoodsRepository {

    private static final String PACKAGE = "com.unionpay";

    private GoodsRepository() {
    }

    public static boolean isInstalled(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(PACKAGE) != null;
    }

    public static void launch(Context context, String code) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.95516.com/" + code));
        intent.setPackage(PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
