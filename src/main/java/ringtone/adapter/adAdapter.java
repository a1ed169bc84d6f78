/*
 * Binds a JSONArray of app entries into RecyclerView rows. Each row shows the entry's "an" text
 * and an icon that Picasso loads from Const.adServer plus a fixed resource path and the "ic"
 * value. Tapping a row opens the store page for the package in "id". The array and context come
 * from the constructor, and getItemCount follows the array's length. Each ViewHolder sets the
 * shared primaryColor, which binding paints onto the tv2 view. openAppInGooglePlay tries a market:
 * link first and falls back to the web store address.
 */
package ringtone.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;

import ringtone.R;
import ringtone.utils.Const;

public class adAdapter extends RecyclerView.Adapter<adAdapter.ViewHolder> {

    private JSONArray values;
    Context ctx;
    public int primaryColor;

    public void openAppInGooglePlay(String appPackageName) {

        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(i);

        } catch (ActivityNotFoundException anfe) {
            // Reached only when no app handles market: links; falls back to the store's web page
            // for the same package, with the same NEW_TASK flag.
            ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Rows are read from this array by position on every bind.
     */
    public adAdapter(JSONArray myDataset, Context appContext) {

        values = myDataset;
        ctx=appContext;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        public RelativeLayout relativeLayout;
        public TextView txtHeader,txtSecond,tv2;
        public ImageView imageView;

        public ViewHolder(View v) {
            super(v);

            layout = v;
            relativeLayout = v.findViewById(R.id.item_view);
            txtHeader = v.findViewById(R.id.firstLine);
            txtSecond = v.findViewById(R.id.secondLine);
            tv2=v.findViewById(R.id.tvButton2);
            imageView = v.findViewById(R.id.app_icon);
            // Every holder writes the same color into this adapter-wide field, so primaryColor is
            // set before any bind reads it.
            primaryColor=ContextCompat.getColor(layout.getContext(), R.color.colorPrimary);

        }


    }

    @Override
    public adAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rececylerad, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            holder.tv2.setBackgroundColor(primaryColor);
            // If an entry lacks "an", "id" or "ic", a JSONException skips the rest of this bind.
            // Fields set before the failing key keep their new values, and a recycled row keeps
            // its old icon or click target.
            holder.txtHeader.setText(values.getJSONObject(position).getString("an"));
             // Declared final because the click listener below captures it.
             final String appPackageName=values.getJSONObject(position).getString("id");
            // An "ic" of "x.png" gives Const.adServer +
            // "/mobile_application/adService/android/v1.0/resource/x.png".
            String url = Const.adServer + "/mobile_application/adService/android/v1.0/resource/"+values.getJSONObject(position).getString("ic");
            Picasso.with(ctx)
                    .load(url)
                    .into(holder.imageView);
            // Each bind replaces the listener, so a recycled row opens the package of its current
            // position and not the previous one.
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppInGooglePlay(appPackageName);
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count equals the array length; an empty array shows no rows.
        return values.length();
    }

}
