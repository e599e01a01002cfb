/*
 * Shows one delivery address as a list row: region line, street address, recipient name, phone and
 * a flag badge. The binder holds no state; each bind reads the bean and writes into views that
 * AddressHolder looked up once, going through the holder's static getters.
 */
package goods.express;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.BatchExpressAddressBean;

public class BatchExpressAddressBinder extends ItemViewBinder<BatchExpressAddressBean, BatchExpressAddressBinder.AddressHolder> {


    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new AddressHolder(layoutInflater.inflate(R.layout.binder_batch_express_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder addressHolder, @NonNull BatchExpressAddressBean addressBean) {
        // Province, city and area are joined with no separator, e.g. values P, C and A give the
        // region line "PCA".
        StringBuilder stringBuilder = new StringBuilder(addressBean.getRecv_province())
                .append(addressBean.getRecv_city())
                .append(addressBean.getRecv_area());
        AddressHolder.getRegion(addressHolder).setText(stringBuilder.toString());
        AddressHolder.getContent(addressHolder).setText(addressBean.getRecv_adress());
        AddressHolder.getName(addressHolder).setText(addressBean.getName());
        AddressHolder.getPhone(addressHolder).setText(addressBean.getPhone());
        // Only type 1 shows the flag; every other type sets GONE, so a recycled row does not keep
        // the badge from a previous address.
        AddressHolder.getFlag(addressHolder).setVisibility(addressBean.getType() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * Child views are found once at creation; the static getters only return these fields to the
     * binder.
     */
    public static class AddressHolder extends RecyclerView.ViewHolder {

        public TextView region, flag, content, name, phone;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            region = itemView.findViewById(R.id.batch_express_address_region);
            flag = itemView.findViewById(R.id.batch_express_address_flag);
            content = itemView.findViewById(R.id.batch_express_address_content);
            name = itemView.findViewById(R.id.batch_express_address_name);
            phone = itemView.findViewById(R.id.batch_express_address_phone);
        }

        public static TextView getRegion(AddressHolder holder) {
            return holder.region;
        }

        public static TextView getContent(AddressHolder holder) {
            return holder.content;
        }

        public static TextView getName(AddressHolder holder) {
            return holder.name;
        }

        public static TextView getPhone(AddressHolder holder) {
            return holder.phone;
        }

        public static TextView getFlag(AddressHolder holder) {
            return holder.flag;
        }
    }
}
