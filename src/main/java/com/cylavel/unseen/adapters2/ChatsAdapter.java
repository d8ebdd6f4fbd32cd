/*
 * Shows chat summaries in a RecyclerView, one row per ChatItem with its name, last message and
 * time. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. Tapping a row
 * opens ActivityChats with that chat's name and the package string given to the constructor. The
 * constructor keeps the caller's list by reference, so the item count and row contents follow
 * whatever that list holds when the view rebinds.
 */
package com.cylavel.unseen.adapters2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavel.unseen.UnseenActivities.ActivityChats;
import com.cylavel.unseen.models.ChatItem;

import java.util.List;

import recover.deleted.message.recovery.R;

public class ChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChatItem> chats;
    /**
     * Passed unchanged to ActivityChats as the "pack" extra on every row tap.
     */
    private String pack;
    private Context context;
    public ChatsAdapter(Context context, List<ChatItem> chats, String pack){
        this.context = context;
        this.chats = chats;

        this.pack=pack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.model_group_chats, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChatViewHolder instances.
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        ChatItem chat = chats.get(position);
        chatViewHolder.nameText.setText(chat.getName());
        chatViewHolder.messageText.setText(chat.getMessage());
        chatViewHolder.timeText.setText(chat.getTime());
        // Each bind sets a new listener, replacing the one left by the row's previous item. A
        // recycled row therefore opens the chat it currently shows.
        chatViewHolder.listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityChats.class);
                intent.putExtra("tv_Name", chat.getName());
                intent.putExtra("pack", pack);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, messageText, timeText, unreadText;
        LinearLayout listLayout;

        private ChatViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tv_msg);
            timeText = itemView.findViewById(R.id.tv_time);
            nameText = itemView.findViewById(R.id.tv_name);
            listLayout = itemView.findViewById(R.id.list);
            unreadText = itemView.findViewById(R.id.tv_unread);
        }
    }
}
