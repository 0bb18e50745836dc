/*
 * Shows the bundled images in a grid and opens AndroidImageSlider1 at the tapped image's index. On
 * API 23 and later, onCreate first asks for external storage read and write access. It then fills
 * the GridView through ImageAdapter, which reuses recycled cells and points each one at
 * imageIDs[position]. The click position travels as the "imageid" extra, so imageIDs here must
 * match the list in AndroidImageSlider1 entry for entry.
 */
package com.belvelor.pakgirlwall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class Photos extends AppCompatActivity {
    GridView gridView;
    /**
     * Same 25 entries, in the same order, as AndroidImageSlider1.imageIDs; a grid position only
     * picks the right page there while the two lists match.
     */
    public Integer[] imageIDs = new Integer[]{
            R.mipmap.mahirakhan,
            R.mipmap.sabaqamar,
            R.mipmap.sanamsaeed,
            R.mipmap.mayaali,
            R.mipmap.sanambaloch,
            R.mipmap.ayeshakhan,
            R.mipmap.mehwishayat,
            R.mipmap.sonyajehan,
            R.mipmap.urwahocane,
            R.mipmap.somalsheikh,
            R.mipmap.mahnoorbaloch,
            R.mipmap.anniekhalid,
            R.mipmap.hareemfarooq,
            R.mipmap.armeenakhan,
            R.mipmap.ayezakhan,
            R.mipmap.mehreensyed,
            R.mipmap.sanabucha,
            R.mipmap.aaminsheikh,
            R.mipmap.ainyjaffri,
            R.mipmap.saraloren,
            R.mipmap.imanali,
            R.mipmap.sanamjung,
            R.mipmap.syrashehroz,
            R.mipmap.ayeshaomar,
            R.mipmap.humaimamalick
    };
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos);

        getScreenWidth();
        // The permission request is asynchronous, so the grid is built right away whatever the
        // user later answers.
        CheckPermission();
        gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageAdapter(this, width));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The position is the cell index counted from 0. For example, the first cell sends
                // 0 and the pager opens on imageIDs[0].
                Intent switchintent = new Intent(Photos.this, AndroidImageSlider1.class);
                switchintent.putExtra("imageid", position);
                startActivity(switchintent);
            }
        });

    }

    /**
     * Returns the display width in pixels. getSize is tried first. On a platform that lacks it,
     * the call raises NoSuchMethodError, and the older getWidth and getHeight supply the values
     * instead.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point.x;
}

    private void CheckPermission() {

        // Runtime permission prompts exist only from API 23; on earlier versions nothing is
        // requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Asks for both permissions together whenever either one is not yet granted.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                ) {

                String[] PermissionList = new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE

                };

                // 99 is the request code that the user's answer carries back to
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, PermissionList, 99);

            }
        }
    }

    public class ImageAdapter extends BaseAdapter {
        private Context context;
        private int width;

        public ImageAdapter(Context c, int width) {
            context = c;
            // Keeps half the given width; for example, 1080 pixels becomes 540.
            this.width = width / 2;
        }

        public int getCount() {
            return imageIDs.length;
        }

        public Object getItem(int position) {
            // Returns the position itself, so cells are identified by index rather than by a data
            // object.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // A null convertView means no cell is available for reuse, so a new one is configured.
            // Its width fills the column and its height is fixed at 535 pixels.
            if (convertView == null) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, 535));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(1, 1, 1, 1);
            } else {
                imageView = (ImageView) convertView;
            }
            // Set on both paths, because a recycled cell still shows the image of the position it
            // last held.
            imageView.setImageResource(imageIDs[position]);
            return imageView;
        }
    }
}
