/*
 * Shows a list of Song records as cards in a list view. Songs enter through add(), which stores
 * them both in the adapter's own list and in the ArrayAdapter base; getCount and getItem answer
 * from the own list, and getView uses them to inflate or reuse a card row and fill its six text
 * fields. A static holder caches each row's views so reused rows skip the lookups.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CardArrayAdapter extends ArrayAdapter<Song> {
    private static final String TAG = "CardArrayAdapter";
    /**
     * Source for getCount and getItem; only add() writes to it.
     */
    private List<Song> cardList = new ArrayList<Song>();

    static class CardViewHolder {
        TextView name;
        TextView bitrate;
        TextView mt;
        TextView genre;
        TextView ct;
        TextView lc;

    }

    public CardArrayAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public void add(Song object) {
        cardList.add(object);
        super.add(object);
    }

    @Override
    public int getCount() {
        return this.cardList.size();
    }

    @Override
    public Song getItem(int index) {
        return this.cardList.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        CardViewHolder viewHolder;
        // A null convertView means no row to recycle: inflate one, look up its six views once and
        // keep them in the tag; a recycled row brings its holder back through getTag.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.list_item_card, parent, false);
            viewHolder = new CardViewHolder();
            viewHolder.name = (TextView) row.findViewById(R.id.name);
            viewHolder.bitrate = (TextView) row.findViewById(R.id.bitrate);
            viewHolder.mt = (TextView) row.findViewById(R.id.mt);
            viewHolder.genre = (TextView) row.findViewById(R.id.genre);
            viewHolder.ct = (TextView) row.findViewById(R.id.ct);
            viewHolder.lc = (TextView) row.findViewById(R.id.lc);

            row.setTag(viewHolder);
        } else {
            viewHolder = (CardViewHolder) row.getTag();
        }
        Song song = getItem(position);
        viewHolder.name.setText(song.getName());
        // For a bitrate of 128 this shows "Bitrate:128 kbps", with no space after the colon,
        // unlike the other labels.
        viewHolder.bitrate.setText("Bitrate:" + song.getBitrate() + " kbps");
        viewHolder.mt.setText("Media: " + song.getMt());
        viewHolder.genre.setText("Genre: " + song.getGenre());
        viewHolder.ct.setText("Title: " + song.getCt());
        viewHolder.lc.setText("Listeners: " + song.getLc());


        return row;
    }

    /**
     * Decodes the whole array as one image; BitmapFactory returns null when the bytes are not a
     * supported image format.
     */
    public Bitmap decodeToBitmap(byte[] decodedByte) {
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }
}
