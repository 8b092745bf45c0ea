/*
 * Shows a list of DeveloperModel beans through data binding, handing each bean to the
 * single_list_item binding to display. setDeveloperList supplies the list and the Context together
 * and refreshes the view. Until it is called, the adapter reports zero rows. Tapping a row opens
 * AllFormActivity with that bean's id and name as extras.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.activitys.AllFormActivity;
import com.selrelia.databinding.SingleListItemBinding;
import com.selrelia.models.DeveloperModel;

import java.util.ArrayList;

public class Developer_CustomAdapter extends RecyclerView.Adapter<Developer_CustomAdapter.DeveloperViewHolder> {
    private Context context;
    private ArrayList<DeveloperModel.DataBean> mDeveloperModel;

    @Override
    public DeveloperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleListItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.single_list_item, parent,
                        false);
        return new DeveloperViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeveloperViewHolder holder, int position) {
        DeveloperModel.DataBean mDeveloperList = mDeveloperModel.get(position);
        holder.mDeveloperListItemBinding.setDeveloperModel(mDeveloperList);
    }

    @Override
    public int getItemCount() {
        // Before setDeveloperList runs the list is null, so reporting 0 rows means no bind or
        // click can reach the list.
        if (mDeveloperModel != null) {
            return mDeveloperModel.size();
        } else {
            return 0;
        }
    }

    public void setDeveloperList(final ArrayList<DeveloperModel.DataBean> mDevelopers,
                                 Context context) {
        mDeveloperModel = mDevelopers;
        this.context = context;
        // Redraws every row, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    class DeveloperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        SingleListItemBinding mDeveloperListItemBinding;

        public DeveloperViewHolder(SingleListItemBinding binding) {
            super(binding.getRoot());
            this.mDeveloperListItemBinding = binding;
            binding.getRoot().setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Uses the Context stored by setDeveloperList. getLayoutPosition picks the bean at the
            // position the row is currently drawn at.
            Intent intent = new Intent(context, AllFormActivity.class);
            intent.putExtra("id", mDeveloperModel.get(getLayoutPosition()).getID());
            intent.putExtra("name", mDeveloperModel.get(getLayoutPosition()).getName());
            context.startActivity(intent);
        }
    }
}
