/*
 * Lists saved numbers and lets the user pick one. Each row shows a NumberItem's number. Tapping a
 * row's foreground layout closes the hosting ActivityNumberSaved and sends a local "saved_number"
 * broadcast carrying the number and its code. The choice reaches whoever registered a receiver for
 * that action with LocalBroadcastManager, not an activity result. The holder also exposes each
 * row's foreground and background layouts as public fields.
 */
package com.cylavel.unseen.adapters2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavel.unseen.UnseenActivities.ActivityNumberSaved;
import com.cylavel.unseen.models.NumberItem;

import java.util.ArrayList;

import recover.deleted.message.recovery.R;

public class NumbersAdapter extends RecyclerView.Adapter<NumbersAdapter.NumberViewHolder> {
	/**
	 * Must be an ActivityNumberSaved, because the click handler casts it to that type to finish
	 * it.
	 */
	public Context context;
    private ArrayList<NumberItem> numbers;

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout backgroundLayout;
        public RelativeLayout foregroundLayout;
        public TextView numberText;

        public NumberViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number);
            backgroundLayout = itemView.findViewById(R.id.lay_background);
            foregroundLayout = itemView.findViewById(R.id.lay_foreground);
        }
    }
    public NumbersAdapter(Context context, ArrayList<NumberItem> numbers){
        this.context = context;
        this.numbers = numbers;
    }
    @Override
    public NumbersAdapter.NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, so rows take the
        // RecyclerView's theme.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_numbers, parent, false);
        return new NumbersAdapter.NumberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, final int position) {
        holder.numberText.setText(numbers.get(position).getNumber());
        holder.foregroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityNumberSaved)context).finish();
                // finish() only requests the close, so the rest of this handler still runs and the
                // broadcast is sent.
                Intent intent = new Intent("saved_number");
                // add data to the Intent
                intent.putExtra("number", numbers.get(position).getNumber());
                intent.putExtra("code", numbers.get(position).getCode());
                // LocalBroadcastManager delivers within this app's process only, to receivers
                // registered for the "saved_number" action.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }
}
