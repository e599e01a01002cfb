/*
 * Builds an eight-column grid of EMOJIS with a delete key under it, aligned to the end. Both act
 * only on the EditText passed to bindEditText or attachEditText; until one is bound, taps do
 * nothing.
 */
package com.quavovik.base.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The emoji panel under a comment input: tapping an emoji inserts it at the bound EditText's
 * cursor, the delete key removes the character before it.
 */
public class EmotionLayout extends LinearLayout {

    /**
     * The grid's click handler indexes this array by position, so its order is the order shown.
     */
    private static final String[] EMOJIS = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "🙂", "🤗",
            "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫", "😴", "😌", "😛", "😜",
            "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞", "😟", "😤", "😢", "😭", "😦", "😧",
            "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡", "😠", "😷", "🤒", "🤕", "👍", "👎", "👏", "🙏",
            "💪", "👌", "✌", "❤", "💔", "🌹", "🎉", "🔥"};

    private EditText editText;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, EMOJIS) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                // super recycles convertView, so the centring and sizes are applied again on every
                // call.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(22);
                // 44 dp as pixels: at density 3 each cell is at least 132 px tall.
                view.setMinHeight((int) (44 * density));
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> insert(EMOJIS[position]));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * density)));
        TextView delete = new TextView(context);
        delete.setText("⌫");
        delete.setTextSize(20);
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(v -> {
            if (editText != null) {
                // A down and up pair goes through the EditText's own key handling, as a hardware
                // delete key would.
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
        });
        LayoutParams lp = new LayoutParams((int) (56 * density), (int) (40 * density));
        lp.gravity = Gravity.END;
        addView(delete, lp);
    }

    private void insert(String emoji) {
        if (editText == null) return;
        // A selection index of -1, when the text has no selection, is clamped to 0, so the emoji
        // goes at the start.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // min and max cover a selection made backwards; any selected text is replaced by the
        // emoji.
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Same as bindEditText; a later call replaces the bound EditText.
     */
    public void attachEditText(EditText editText) {
        bindEditText(editText);
    }
}
