/*
 * Shows a bottom-sheet popup built on XPopup's BottomPopupView, with an optional title and
 * subtitle, a list of text rows and a cancel row. Callers fill an ActionSheet.Builder with chained
 * setters. build() then wraps a new ActionSheet in an XPopup.Builder that carries the mask and
 * dismiss settings. When the popup is created, onCreate styles the cancel row and title first,
 * then attaches a RecyclerView. Its adapter reads items, colours, backgrounds and listeners from
 * that same Builder each time a row is bound. The sheet keeps the Builder itself rather than
 * copying its values, so later Builder changes reach rows bound afterwards.
 */
package com.ds.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.dialog.widget.GridItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ActionSheet extends BottomPopupView {

  /**
   * Holds every display setting and listener; the sheet and its adapter read from it whenever they
   * need a value instead of caching.
   */
  private final Builder builder;

  public static Builder getBuilder(ActionSheet actionSheet) {
    return actionSheet.builder;
  }

  /**
   * Makes the [start, end) range bold and black; callers pass 0 and the title length so a subtitle
   * after the newline keeps the TextView's own style.
   */
  private SpannableString buildStyledText(String text, int start, int end) {
    SpannableString spannableString = new SpannableString(text);
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // 设置标题颜色为黑色
    spannableString.setSpan(
        new ForegroundColorSpan(Color.parseColor("#000000")),
        start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    return spannableString;
  }

  /**
   * Private, so in this code sheets come only from Builder.build; the Builder's context becomes
   * the popup's context.
   */
  private ActionSheet(Builder builder) {
    super(Builder.getContext(builder));
    this.builder = builder;
  }

  @Override public int getImplLayoutId() {
    return R.layout.dialog_bottomsheet;
  }

  @Override public void onCreate() {
    super.onCreate();
    // 事件监听
    setupCancelAndTitle();
    // Runs after the title and cancel setup; the rows themselves come from the Builder's items
    // through the adapter.
    setupRecyclerView();
  }

  private void setupRecyclerView() {
    RecyclerView rvList = findViewById(R.id.rv_dialog_actionsheet_list);
    GridItemDecoration decoration = new GridItemDecoration(getContext(), 1);
    // Rows are separated by the action-sheet divider drawable set on this decoration.
    Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.dialog_actionsheet_divider);
    decoration.setDrawable(divider);
    // A RecyclerView lays out nothing without a layout manager; this one stacks rows vertically.
    rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    rvList.addItemDecoration(decoration);
    ActionSheetAdapter adapter = new ActionSheetAdapter();
    rvList.setAdapter(adapter);
  }

  private void setupCancelAndTitle() {
    TextView tvCancel = findViewById(R.id.tv_dialog_actionsheet_cancel);
    // A resource id of 0 or less means no custom background, so the layout's own background stays.
    if (builder.getCancelBackground(builder) > 0) {
      tvCancel.setBackground(
          ContextCompat.getDrawable(Builder.getContext(builder), builder.getCancelBackground(builder)));
    }
    // 0 is the unset value, so the layout's colour stays; a colour whose int value is 0 cannot be
    // chosen here.
    if (builder.getCancelTextColor(builder) != 0) {
      tvCancel.setTextColor(builder.getCancelTextColor(builder));
    }
    // The same bold flag also styles every row in onBindViewHolder, so the cancel row and the
    // items match.
    if (builder.isBold(builder)) {
      tvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    } else {
      tvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    tvCancel.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The cancel callback runs before dismiss(), and dismiss() runs even when no listener is set.
        if (builder.getCancelListener(ActionSheet.getBuilder(ActionSheet.this)) != null) {
          builder.getCancelListener(ActionSheet.getBuilder(ActionSheet.this)).onCancel();
        }
        dismiss();
      }
    });
    TextView tvTitle = findViewById(R.id.tv_dialog_actionsheet_title);
    View divider = findViewById(R.id.v_dialog_actionsheet_divider);
    String title = builder.getTitle(builder);
    String subtitle = builder.getSubtitle(builder);
    // Both views are made visible first and are hidden only in the last branch, when title and
    // subtitle are both empty.
    tvTitle.setVisibility(View.VISIBLE);
    divider.setVisibility(View.VISIBLE);
    // Example: title "Share" and subtitle "Pick one" give "Share\nPick one", with only the first 5
    // characters bold and black.
    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)) {
      SpannableString spannableString = buildStyledText(title + "\n" + subtitle, 0, title.length());
      tvTitle.setText(spannableString);
    } else if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle)) {
      SpannableString spannableString = buildStyledText(title, 0, title.length());
      tvTitle.setText(spannableString);
    } else if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)) {
      // A subtitle on its own is shown unstyled, with neither bold nor the black span.
      tvTitle.setText(subtitle);
    } else {
      tvTitle.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
    }
  }

  /**
   * One row of the sheet: its text, an optional icon resource and a free tag the caller can read
   * back in the click callback.
   */
  public static class Item {

    private String text;
    /**
     * 0, the default from the one-argument constructor, means no icon; the adapter draws an icon
     * only when this is above 0.
     */
    @DrawableRes private int iconRes;
    private Object tag;

    /**
     * 构造Item
     */
    public Item(String text) {
      this.text = text;
    }

    public Item(String text, @DrawableRes int iconRes) {
      this.text = text;
      this.iconRes = iconRes;
    }

    public Item(String text, @DrawableRes int iconRes, Object tag) {
      this.text = text;
      this.iconRes = iconRes;
      this.tag = tag;
    }

    public Object getTag() {
      return this.tag;
    }

    public int getIconRes() {
      return this.iconRes;
    }

    public String getText() {
      return this.text;
    }

    public void setTag(Object tag) {
      this.tag = tag;
    }

    public void setIconRes(int iconRes) {
      this.iconRes = iconRes;
    }
    public void setText(String text) {
      this.text = text;
    }
  }


  /**
   * Each setter returns this Builder for chaining; build() or show() then creates the popup from
   * the values gathered so far.
   */
  public static class Builder {

    private final Context context;
    private String title;
    private String subtitle;
    /**
     * Null until an item setter runs; the adapter then reports zero rows.
     */
    private List<Item> items;
    /**
     * 0 means keep the item layout's text colour.
     */
    private int itemTextColor;
    /**
     * Defaults to true, so cancel and item text are bold unless setBold(false) is called.
     */
    private boolean bold = true;
    @DrawableRes private int cancelBackground;
    @DrawableRes private int itemBackground;
    private int cancelTextColor;
    private OnItemClickListener itemClickListener;
    private OnCancelListener cancelListener;
    private int maskColor = Color.parseColor("#80000000");// 背景
    private boolean hasShadowBg = true; //背景显示蒙层颜色
    private boolean dismissOnTouchOutside = true; //点击外部是否关闭弹框

    public Builder(Activity context) {
      this.context = context;
    }

    /**
     * These static accessors take the Builder as an argument and let the sheet and its adapter
     * read private fields.
     */
    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static int getCancelBackground(Builder builder) {
      return builder.cancelBackground;
    }

    public static int getItemBackground(Builder builder) {
      return builder.itemBackground;
    }

    public static List getItems(Builder builder) {
      return builder.items;
    }

    public static int getItemTextColor(Builder builder) {
      return builder.itemTextColor;
    }

    public static OnItemClickListener getItemClickListener(Builder builder) {
      return builder.itemClickListener;
    }

    public static int getCancelTextColor(Builder builder) {
      return builder.cancelTextColor;
    }

    public static boolean isBold(Builder builder) {
      return builder.bold;
    }

    public static OnCancelListener getCancelListener(Builder builder) {
      return builder.cancelListener;
    }

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    public static String getSubtitle(Builder builder) {
      return builder.subtitle;
    }

    public Builder setMaskColor(@ColorInt int color) {
      maskColor = color;
      return Builder.this;
    }

    public Builder setTitleAndSubtitle(String title, String subTitle) {
      this.title = title;
      this.subtitle = subTitle;
      return Builder.this;
    }

    public Builder setBold(boolean bold) {
      this.bold = bold;
      return Builder.this;
    }

    /**
     * Reuses the existing list when there is one, so a list handed in through setItems is cleared
     * and refilled in place. Passing no items leaves an empty list.
     */
    public Builder setItemArray(Item... itemArray) {
      if (items == null) {
        this.items = new ArrayList<>();
      } else {
        this.items.clear();
      }
      this.items.addAll(Arrays.asList(itemArray));
      return Builder.this;
    }

    /**
     * Creates a fresh ActionSheet on each call. The mask colour is passed to XPopup through a
     * static setter before the XPopup.Builder is made, and dragging is switched off.
     */
    public BasePopupView build() {
      ActionSheet pop = new ActionSheet(Builder.this);
      XPopup.setShadowBgColor(maskColor);
      return new XPopup.Builder(context).dismissOnTouchOutside(dismissOnTouchOutside)
          .hasShadowBg(hasShadowBg)
          .enableDrag(false)
          .asCustom(pop);
    }

    public Builder setHasShadowBg(boolean hasShadowBg) {
      this.hasShadowBg = hasShadowBg;
      return Builder.this;
    }

    public Builder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
      this.dismissOnTouchOutside = dismissOnTouchOutside;
      return Builder.this;
    }

    /**
     * Replaces any earlier items with a new list of text-only Items.
     */
    public Builder setItemTexts(String... items) {
      this.items = createItemsFromArray(items);
      return Builder.this;
    }

    public Builder setItemTextList(List<String> itemNames) {
      this.items = createItemsFromList(itemNames);
      return Builder.this;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it appear the next time rows
     * are bound.
     */
    public Builder setItems(List<Item> items) {
      this.items = items;
      return Builder.this;
    }

    public Builder setItemBackground(@DrawableRes int itemBackground) {
      this.itemBackground = itemBackground;
      return Builder.this;
    }

    public Builder setItemTextColor(@ColorInt int itemTextColor) {
      this.itemTextColor = itemTextColor;
      return Builder.this;
    }

    public Builder setCancelBackground(@DrawableRes int cancelBackground) {
      this.cancelBackground = cancelBackground;
      return Builder.this;
    }

    public Builder setCancelTextColor(int cancelTextColor) {
      this.cancelTextColor = cancelTextColor;
      return Builder.this;
    }

    public Builder setItemClickListener(OnItemClickListener listener) {
      this.itemClickListener = listener;
      return Builder.this;
    }

    public Builder setCancelListener(OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return Builder.this;
    }

    /**
     * Builds and shows in one step; the returned view lets the caller dismiss the sheet later.
     */
    public BasePopupView show() {
      BasePopupView popupView = build();
      popupView.show();
      return popupView;
    }
  }

  // 创建Item的辅助方法
  public static List<Item> createItemsFromList(List<String> itemNames) {
    // Makes one text-only Item per name, in order. A null list throws NullPointerException in the
    // loop, and a null name becomes an Item with null text.
    List<Item> items = new ArrayList<>();
    for (String name : itemNames) {
      items.add(new Item(name));
    }
    return items;
  }

  public static List<Item> createItemsFromArray(String... itemNames) {
    // Varargs form of createItemsFromList; calling it with no arguments gives an empty list.
    List<Item> items = new ArrayList<>();
    for (String name : itemNames) {
      items.add(new Item(name));
    }
    return items;
  }

  // OnItemClickListener 接口和 OnCancelListener 接口
  public interface OnItemClickListener {

    void onItemClick(Item item, int position);
  }

  public interface OnCancelListener {

    void onCancel();
  }

  /**
   * An inner class, so it can read the outer sheet's builder and call its dismiss(); the private
   * constructor keeps creation inside the sheet.
   */
  public class ActionSheetAdapter extends RecyclerView.Adapter<ActionSheetAdapter.MyViewHolder> {

    private ActionSheetAdapter() {}

    /**
     * Every style is set again on each bind because RecyclerView reuses holders from other rows.
     */
    @Override public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
      if (builder.isBold(builder)) {
        MyViewHolder.getTextView(holder).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      } else {
        MyViewHolder.getTextView(holder).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      }
      if (builder.getItemBackground(builder) > 0) {
        MyViewHolder.getTextView(holder).setBackground(
            ContextCompat.getDrawable(getContext(), builder.getItemBackground(builder)));
      }
      if (builder.getItemTextColor(builder) != 0) {
        MyViewHolder.getTextView(holder).setTextColor(builder.getItemTextColor(builder));
      }
      // The Builder returns a raw List, so each entry is cast back to Item; getItemCount keeps
      // this from running when the list is null.
      Item item = (Item) builder.getItems(builder).get(position);
      String itemText = item.getText();
      MyViewHolder.getTextView(holder).setText(itemText);

      // The listener keeps the item and position captured at this bind.
      holder.itemView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // With no item listener a click does nothing, and dismiss() is not called either.
          if (builder.getItemClickListener(builder) != null) {
            builder.getItemClickListener(builder).onItemClick(item, position);
            dismiss();
          }
        }
      });
      // The else branch clears any icon a reused holder kept from an earlier row that had one.
      if(item.getIconRes() > 0) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), item.getIconRes());
        MyViewHolder.getTextView(holder)
            .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      } else {
        MyViewHolder.getTextView(holder)
            .setCompoundDrawables(null, null, null, null);
      }
    }

    @Override public int getItemCount() {
      // Zero rows when no items were set, so a sheet with only a title and a cancel row still
      // opens.
      return (builder.getItems(builder) != null) ? builder.getItems(builder).size() : 0;
    }

    @NonNull @Override public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
      // Inflated against the parent for its layout params but not attached, since the RecyclerView
      // adds the row itself.
      MyViewHolder myViewHolder = new MyViewHolder(
          LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_layout, parent, false));
      return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

      private TextView textView;

      public MyViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_dialog_item);
      }

      public static TextView getTextView(MyViewHolder holder) {
        return holder.textView;
      }
    }
  }
}
