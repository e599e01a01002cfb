/*
 * Renders an UpdateAddressBean as a header row: the holder looks up the name, phone and address
 * TextViews once, and bindAddress fills them on each bind. The address line is the four address
 * parts joined with no separator. When the bean's type is 1, setDefaultTag draws a rounded "默认"
 * badge after the address through a span; otherwise the plain text is set.
 */
package app.goods.binder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.UpdateAddressBean;

/**
 * @desc: 更换地址-收货地址
 */
public class UpdateAddressBinder extends ItemViewBinder<UpdateAddressBean, UpdateAddressBinder.AddressHeaderHolder> {

    @Override
    public AddressHeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new AddressHeaderHolder(inflater.inflate(R.layout.binder_update_header, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressHeaderHolder holder, UpdateAddressBean item) {
        bindAddress(holder, item);
    }

    public void bindAddress(AddressHeaderHolder holder, UpdateAddressBean data) {
        AddressHeaderHolder.getNameView(holder).setText(data.getName());
        AddressHeaderHolder.getPhoneView(holder).setText(data.getPhone());

        // 设置地址内容
        StringBuilder builder = new StringBuilder(data.getRecv_province());
        // The parts are joined directly, e.g. province "P", city "C", area "A" and street "S" give
        // "PCAS". A null province throws from the StringBuilder constructor, while a null later
        // part is appended as the text "null".
        builder.append(data.getRecv_city());
        builder.append(data.getRecv_area());
        builder.append(data.getRecv_adress());

        // 设置是否为默认地址
        if (data.getType() == 1) {
            // Only type 1 takes the span path; every other value, including 0, shows the plain
            // string.
            setDefaultTag(holder, builder.toString());
        } else {
            AddressHeaderHolder.getAddressView(holder).setText(builder.toString());
        }
    }

    /**
     * 在地址后追加“默认”标志
     */
    public final void setDefaultTag(AddressHeaderHolder holder, String text) {
        // The two trailing spaces are the span's range: for a 10-character address it covers
        // indices 10 to 12, so the badge is drawn over those spaces. The exclusive flags stop it
        // from spreading to text inserted at either edge.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        RoundBackgroundSpan span = new RoundBackgroundSpan(holder.itemView.getContext(),
                R.color.resource_color_light_primary, R.color.resource_color_primary,
                ConvertUtils.sp2px(2.0F), "默认", ConvertUtils.sp2px(12.0F));
        builder.append(text);
        builder.append("  ");
        builder.setSpan(span, text.length(), text.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AddressHeaderHolder.getAddressView(holder).setText(builder);
    }

    public static class AddressHeaderHolder extends RecyclerView.ViewHolder {
        // 收件人姓名
        public TextView nameView;
        // 收件人号码
        public TextView phoneView;
        // 收货地址
        public TextView addressView;

        public AddressHeaderHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(R.id.update_header_name);
            phoneView = view.findViewById(R.id.update_header_phone);
            addressView = view.findViewById(R.id.update_header_address);
        }

        public static TextView getNameView(AddressHeaderHolder holder) {
            return holder.nameView;
        }

        public static TextView getPhoneView(AddressHeaderHolder holder) {
            return holder.phoneView;
        }

        public static TextView getAddressView(AddressHeaderHolder holder) {
            return holder.addressView;
        }
    }
}
