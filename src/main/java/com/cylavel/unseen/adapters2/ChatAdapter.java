/*
 * Binds a list of ChatItem to RecyclerView rows, putting each item's message and preformatted time
 * into the row's two TextViews.
 */
package com.cylavel.unseen.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavel.unseen.models.ChatItem;

import java.util.List;

import recover.deleted.message.recovery.R;

/**
 * The messages of one chat, one row each with its text and time.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {
    private final Context context;
    /**
     * The caller's list is held by reference, not copied, so changes to it need a notify call
     * before the rows show them.
     */
    private final List<ChatItem> messages;

    public ChatAdapter(Context context, List<ChatItem> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.messageText.setText(messages.get(position).getMessage());
        holder.timeText.setText(messages.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Looks up the two TextViews once per row, so binding a recycled row does no view search.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView messageText, timeText;

        MessageViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tv_msg);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
