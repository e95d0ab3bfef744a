package id.go.briratra.wbc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import id.go.briratra.wbc.App;
import id.go.briratra.wbc.R;
import id.go.briratra.wbc.model.Result;

import java.io.File;
import java.util.List;

/**
 * Shows one row per Result. Read or Download is offered depending on whether that PDF is
 * already in the publications directory.
 */
public class MajalahAdapter
        extends RecyclerView.Adapter<MajalahAdapter.ResultViewHolder> {

    private List<Result> results;

    private int rowLayout;
    private Context context;
    MajalahAdapterOnListener onClickListener;

    public interface MajalahAdapterOnListener {
        public void readOnClick(View v, Result result);

        public void downloadViewOnClick(View v, Result result, int position);

        public void deleteViewOnClick(View v, Result result, int position);
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat resultsLayout;
        AppCompatTextView tvJudul;
        AppCompatTextView tvEdisi;
        AppCompatImageView ivThumb;
        AppCompatButton btnBaca, btnDownload, btnHapus;

        public ResultViewHolder(View v) {
            super(v);
            resultsLayout = v.findViewById(R.id.majalah_layout);
            tvJudul = v.findViewById(R.id.tv_judul);
            tvEdisi = v.findViewById(R.id.tv_edisi);
            ivThumb = v.findViewById(R.id.iv_thumb);
            btnBaca = v.findViewById(R.id.btn_read);
            btnDownload = v.findViewById(R.id.btn_download);
            btnHapus = v.findViewById(R.id.btn_delete);

            // Each handler reads the adapter position when the click happens, not when the row is
            // bound. This lets a recycled holder report the row it currently shows.
            btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onClickListener.downloadViewOnClick(v, results.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            btnBaca.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onClickListener.readOnClick(v, results.get(getAdapterPosition()));
                }
            });

            btnHapus.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onClickListener.deleteViewOnClick(v, results.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    /**
     * The list is kept by reference. Changes made to it show on screen only after the matching
     * notify call.
     */
    public MajalahAdapter(List<Result> results, int rowLayout, Context context, MajalahAdapterOnListener onClickListener) {
        this.results = results;
        this.rowLayout = rowLayout;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToParent false gives the row the parent's layout
        // params. RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new ResultViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ResultViewHolder holder, final int position) {
        holder.tvJudul.setText(results.get(position).getJudul());
        // For example, bulan "Januari" and tahun "2020" give "Edisi Januari - 2020".
        holder.tvEdisi.setText("Edisi "+results.get(position).getBulan() + " - "+results.get(position).getTahun());

        // Every thumbnail is scaled to 500x620 so rows are the same size. The placeholder shows
        // until the image loads.
        Picasso.with(context).load(results.get(position).getGambar()).resize(500, 620).placeholder(R.drawable.ic_placeholder).into(holder.ivThumb);

        // The file name joins bulan and tahun with no separator, e.g. "Januari2020.pdf". Read and
        // Download are never visible together.
        if (checkFile(results.get(position).getBulan()+results.get(position).getTahun()+".pdf")) {
            holder.btnBaca.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden button's space, so the row layout does
            // not shift.
            holder.btnDownload.setVisibility(View.INVISIBLE);
        } else {
            holder.btnBaca.setVisibility(View.INVISIBLE);
            holder.btnDownload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Only checks that the file exists. Its size and contents are not checked.
     */
    public boolean checkFile(String nama_file){
        File file = new File(App.Companion.getPublicationsDir() + "/" + nama_file);
        return file.exists();
    }
}
