/*
 * Shows a name list grouped by initial letter: a row shows its letter header only when it is the
 * first row whose letter starts with that character, and a divider line otherwise.
 * getPositionForLetter does that lookup for the rows and for outside callers, and taps on a name
 * go to the listener set by setOnItemListener. Grouping comes out right only when models is
 * ordered by letter.
 */
package com.ds.iov.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ds.iov.R;
import com.ds.iov.bean.LettersModel;

import java.util.List;

public class LettersAdapter extends BaseAdapter{
    private Context context;
    private List<LettersModel> models;
    private OnLettersItemListener listener;

    public LettersAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LettersModel> models){
        this.models = models;
        notifyDataSetChanged();
    }
    public void setOnItemListener(OnLettersItemListener listener){
        this.listener = listener;
    }
    private int getFirstLetter(int position){
        // Returns the upper-cased first character as an int, so "b" gives 'B', which is 66.
        return models.get(position).getLetter().toUpperCase().charAt(0); //获取第一个字母
    }
    /**
     * Linear scan from the top, returning -1 when no model's letter starts with the given
     * character; it runs once for every bound row.
     */
    public int getPositionForLetter(int letter) {
        for (int i = 0; i < getCount(); i++) {
            if (models.get(i).getLetter().toUpperCase().
                    charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.iov_base_item_letter_adapter,null);
            holder.letterView = (TextView) view.findViewById(R.id.tvLetters);
            holder.lineView = view.findViewById(R.id.view_line);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LettersModel model = models.get(i);
        //当前字母在列表中首次出现位置索引等于当前索引，显示字母栏显示当前字母
        if(getPositionForLetter(getFirstLetter(i))==i){
            holder.lineView.setVisibility(View.GONE);
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(model.getLetter());
        }else{
            //反之则隐藏
            holder.lineView.setVisibility(View.VISIBLE);
            holder.letterView.setVisibility(View.GONE);
        }
        holder.nameView.setText(model.getName());
        // A new click listener is set on each bind so a recycled view reports its current model;
        // listener itself is read at click time.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onItemListener(model);
            }
        });

        return view;
    }
    public class ViewHolder {
        private TextView letterView;
        private View lineView;
        private TextView nameView;
    }
      public interface OnLettersItemListener{
        void onItemListener(LettersModel model);
      }
}
