/*
 * Lists journal entries with ListAdapter, which diffs each submitted list against the previous one
 * and rebinds only changed rows. Each row shows the content, collapsed to three lines, and its
 * creation time. A single tap toggles the row between collapsed and full text, a second tap within
 * 300 ms asks the listener to edit the entry, and a long press passes the entry and its view to
 * the listener.
 */
package com.example.schedulerename.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.R;
import com.example.schedulerename.model.Journal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class JournalAdapter extends ListAdapter<Journal, JournalAdapter.JournalViewHolder> {
    private final JournalClickListener listener;

    public interface JournalClickListener {
        void onEditJournal(Journal journal);
        void onDeleteJournal(Journal journal);
        void onJournalLongClick(Journal journal, View view);
    }

    private static final DiffUtil.ItemCallback<Journal> DIFF_CALLBACK = new DiffUtil.ItemCallback<Journal>() {
        @Override
        public boolean areItemsTheSame(Journal oldItem, Journal newItem) {
            // Rows are matched across lists by id alone.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Journal oldItem, Journal newItem) {
            // Only content is compared, so a change to any other field does not rebind the row on
            // its own; getContent must not return null.
            return oldItem.getContent().equals(newItem.getContent());
        }
    };

    public JournalAdapter(JournalClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public JournalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_journal, parent, false);
        return new JournalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JournalViewHolder holder, int position) {
        Journal journal = getItem(position);
        holder.bind(journal);
    }

    class JournalViewHolder extends RecyclerView.ViewHolder {
        private final TextView contentText;
        private final TextView dateText;
        private boolean isExpanded = false;
        private long boundJournalId;
        /**
         * Longest gap, in milliseconds, between two taps for them to count as a double tap.
         */
        private static final long DOUBLE_CLICK_TIME_DELTA = 300;
        private long lastClickTime = 0;

        JournalViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.text_content);
            dateText = itemView.findViewById(R.id.text_date);

            itemView.setOnLongClickListener(v -> {
                // NO_POSITION occurs while the row is being removed or the list is being updated;
                // returning false then leaves the long press unconsumed.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onJournalLongClick(getItem(position), v);
                    return true;
                }
                return false;
            });
            
            itemView.setOnClickListener(v -> {
                long clickTime = System.currentTimeMillis();
                
                // The first tap of a pair has already toggled expansion, so the editor opens with
                // the row in its toggled state. lastClickTime is updated after every tap, so three
                // taps 200 ms apart open the editor twice.
                if ((clickTime - lastClickTime) < DOUBLE_CLICK_TIME_DELTA) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onEditJournal(getItem(position));
                    }
                } else {
                    isExpanded = !isExpanded;
                    // Integer.MAX_VALUE removes the line limit; 3 is the collapsed height, the
                    // same value bind applies.
                    contentText.setMaxLines(isExpanded ? Integer.MAX_VALUE : 3);
                }
                
                lastClickTime = clickTime;
            });
        }

        void bind(Journal journal) {
            contentText.setText(journal.getContent());
            // The expand state lives on the holder, not on the Journal: it is kept while the
            // holder shows the same journal, cleared when it is recycled for another one, and
            // reapplied here on every bind.
            if (journal.getId() != boundJournalId) {
                isExpanded = false;
                boundJournalId = journal.getId();
            }
            contentText.setMaxLines(isExpanded ? Integer.MAX_VALUE : 3);
            
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            // Each bind builds its own formatter, so none is shared between threads; the pattern
            // stops at minutes and uses a 24-hour clock (HH).
            dateText.setText(sdf.format(journal.getCreatedAt()));
        }
    }
}
