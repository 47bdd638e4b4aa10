/*
 * Shows one of four lab-package images under a toolbar, picked by the "position" intent extra,
 * with the "title" extra as the toolbar title. The up arrow closes the screen and the book button
 * shows a toast.
 */
package co.in.zalrivik.selfcare;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

public class PreviewLabs extends AppCompatActivity {

  int[] previewLabs;
  int posistion;
  Toolbar mToolbar;
  ImageView mImagePreviewLabs;
  Button mLabsPratices;
  String title;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_preview_lab);

    // The caller's "position" extra indexes this array, so callers must send a value from 0 to 3.
    previewLabs = new int[]{
        R.drawable.gold_male,
        R.drawable.gold_female,
        R.drawable.plat_male,
        R.drawable.plat_female
    };

    posistion = getIntent().getIntExtra("position", -1);
    title = getIntent().getStringExtra("title");

    mImagePreviewLabs = (ImageView) findViewById(R.id.image_preview_labs);
    mLabsPratices = (Button) findViewById(R.id.button_labs_book_now);
    mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    mToolbar.setTitle(title);
    mToolbar.setTitleTextColor(Color.BLACK);

    Picasso.with(PreviewLabs.this)
        .load(previewLabs[posistion])
        .into(mImagePreviewLabs);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // android.R.id.home is the toolbar's up arrow. Tapping it finishes this activity, and the item
    // is still passed on to the superclass.
    if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Takes only the clicked View, which is the signature a layout's onClick attribute calls.
   */
  public void bookNowLabsPratices(View view) {
    Toast.makeText(this, "Work is inprogress...", Toast.LENGTH_SHORT).show();
  }
}
