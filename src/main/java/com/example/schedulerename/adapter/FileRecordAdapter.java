/*
 * Shows file records in a RecyclerView, one row per record with its name and a line of size and
 * creation time. A caller replaces the whole list with setFileRecords, which redraws every row,
 * and receives taps through an optional OnItemClickListener. getFileRecords hands back a separate
 * list, so callers cannot change the adapter's list through it.
 */
package com.example.schedulerename.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.R;
import com.example.schedulerename.model.FileRecord;

import java.util.ArrayList;
import java.util.List;

public class FileRecordAdapter extends RecyclerView.Adapter<FileRecordAdapter.ViewHolder> {
    private List<FileRecord> fileRecords = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FileRecord record);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setFileRecords(List<FileRecord> records) {
        // The list is kept as given, not copied, so it must not be null; later changes to it by
        // the caller appear only after another notify call.
        this.fileRecords = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_file_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileRecord record = fileRecords.get(position);
        // The info line below keeps only the first 16 characters of getCreateTime, so that string
        // must be at least 16 characters long, or binding throws StringIndexOutOfBoundsException.
        holder.fileNameText.setText(record.getFileName());
        
        // 格式化显示文件信息
        String info = String.format("%s • %s", 
                record.getFormattedFileSize(),
                record.getCreateTime().substring(0, 16));  // 只显示到分钟
        holder.fileInfoText.setText(info);

        // The listener is attached again on every bind, so a recycled row reports the record it
        // now shows; taps do nothing while no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileRecords.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fileNameText;
        TextView fileInfoText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileNameText = itemView.findViewById(R.id.text_file_name);
            fileInfoText = itemView.findViewById(R.id.text_file_info);
        }
    }

    /**
     * 获取当前文件记录列表
     * @return 文件记录列表副本
     */
    public List<FileRecord> getFileRecords() {
        return new ArrayList<>(fileRecords);
    }
}
