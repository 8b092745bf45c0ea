package com.selrelia.adpters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.NewsModelClass;

import java.util.List;

/**
 * Lists news items: title, date, and a message that arrives as HTML and is shown as plain text.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    List<NewsModelClass.DataBean> fundlistBeanArrayList;

    // data is passed into the constructor
    public NewsAdapter(List<NewsModelClass.DataBean> arraylist, Context context) {
        this.fundlistBeanArrayList = arraylist;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.news_adpter, parent, false);
        return new NewsAdapter.ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(NewsAdapter.ViewHolder holder, final int position) {
        holder.txtTl_tittle.setText(fundlistBeanArrayList.get(position).getName());
        holder.txtTl_date.setText(fundlistBeanArrayList.get(position).getAddDate());
        holder.txtMsg_news.setText(stripHtml(fundlistBeanArrayList.get(position).getDescription()));
    }

    /**
     * Drops the tags and decodes the entities of the HTML description.
     */
    public String stripHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTl_tittle, txtTl_date, txtMsg_news;

        ViewHolder(View itemView) {
            super(itemView);
            txtTl_tittle = itemView.findViewById(R.id.txtTl_tittle);
            txtTl_date = itemView.findViewById(R.id.txtTl_date);
            txtMsg_news = itemView.findViewById(R.id.txtMsg_news);
        }
    }
}
