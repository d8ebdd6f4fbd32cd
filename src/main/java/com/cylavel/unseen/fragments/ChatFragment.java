/*
 * Shows one package's chats in a RecyclerView, reading them from ChatReader once each time the
 * view is created.
 */
package com.cylavel.unseen.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavel.unseen.adapters2.ChatsAdapter;
import com.cylavel.unseen.database.ChatReader;

import recover.deleted.message.recovery.R;

/**
 * Lists the chats recorded for one package, named by withPackage.
 */
public class ChatFragment extends Fragment {
    private static final String PACK = "pack";

    /**
     * Keeps the package in the arguments Bundle, which survives fragment recreation; call it
     * before the fragment is added, since setArguments fails once its state is saved.
     */
    public ChatFragment withPackage(String pack) {
        Bundle arguments = new Bundle();
        arguments.putString(PACK, pack);
        setArguments(arguments);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_chat, container, false);
        // requireArguments throws if withPackage was never called.
        String pack = requireArguments().getString(PACK);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is fully read before the reader closes, so the adapter needs no open database.
        try (ChatReader chatReader = new ChatReader(getContext())) {
            recyclerView.setAdapter(new ChatsAdapter(getContext(), chatReader.getChatList(pack), pack));
        }
        return recyclerView;
    }
}
