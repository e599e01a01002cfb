/*
 * Maps raw order status codes to display labels and to compact category codes. Statuses 1, 2, 3
 * and 33 share the first group (their label, or code 0), 4 gives 1, 6 gives 2 and 7 gives 3. Any
 * other code yields an empty label or -1.
 */
package app.orderpopup;

public final class OrderStatusHelper {

    public static final OrderStatusHelper INSTANCE = new OrderStatusHelper();


    public final String statusText(int status) {

        if (status == 1 || status == 2 || status == 3 || status == 33) {
            return "处理中";
        }


        if (status == 4) {
            return "不处理";
        }



        if (status == 6) {
            return "已完成";
        }

        if (status == 7) {
            return "已取消";
        }

        return "";

    }


    /**
     * A null status is treated like an unknown code and returns -1.
     */
    public final int toCode(Integer status) {

        if (status != null && (status == 1 || status == 2 || status == 3 || status == 33)) {
            return 0;
        }


        if (status != null && status == 4) {
            return 1;
        }



        if (status != null && status == 6) {
            return 2;
        }

        if (status != null && status == 7) {
            return 3;
        }

        return -1;
    }
}
