/*
 * Turns Android widget events into RxJava streams: text changes on a TextView and click toggles on
 * a CheckedTextView. Each factory registers a listener that pushes into a PublishSubject and
 * returns it delivering on the main thread, so only subscribers attached before an event see it.
 * The toggle variants also keep a caller-owned list in step with the checked state, adding or
 * removing the item on each accepted click.
 */
package com.jalleto.mdrtacademy.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class WidgetObservable {

  public static Observable<String> textView(TextView textView) {
    PublishSubject<String> subject = PublishSubject.create();
    textView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Emits the whole current text, not just the changed range.
        subject.onNext(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    return subject.observeOn(AndroidSchedulers.mainThread());
  }

  public static Observable<Boolean> checkedTextView(CheckedTextView checkedTextView,
      List<Integer> checkItems, Integer item, int max) {
    // Delegates with a min of 0, so the lower bound only blocks unchecking when the list is empty.
    return checkedTextView(checkedTextView, checkItems, item, max, 0);
  }

  public static Observable<Boolean> checkedTextView(CheckedTextView checkedTextView,
      List<Integer> checkItems, Integer item, int max, int min) {
    PublishSubject<Boolean> subject = PublishSubject.create();

    checkedTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A max of 0 means no upper limit on checked items
        if (max != 0 && !((CheckedTextView) v).isChecked() && checkItems.size() >= max) {
          // Example: with max 3 and three items listed, a click on an unchecked box is ignored and
          // nothing is emitted.
          return;
        }

        // Keeps at least min items: with min 1 and one listed item, unchecking it is refused.
        if (((CheckedTextView) v).isChecked() && checkItems.size() == min) {
          return;
        }

        if (((CheckedTextView) v).isChecked()) {
          ((CheckedTextView) v).setChecked(false);
          // item is an Integer, so this removes by value, not by index.
          checkItems.remove(item);
        } else {
          ((CheckedTextView) v).setChecked(true);
          checkItems.add(item);
        }
        subject.onNext(((CheckedTextView) v).isChecked());
      }
    });

    return subject.observeOn(AndroidSchedulers.mainThread());
  }

  public static Observable<Boolean> checkedTextView(CheckedTextView checkedTextView,
      List<String> checkItems, String item) {
    PublishSubject<Boolean> subject = PublishSubject.create();

    checkedTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (((CheckedTextView) v).isChecked()) {
          ((CheckedTextView) v).setChecked(false);
          checkItems.remove(item);
        } else {
          ((CheckedTextView) v).setChecked(true);
          checkItems.add(item);
        }
        subject.onNext(((CheckedTextView) v).isChecked());
      }
    });

    return subject.observeOn(AndroidSchedulers.mainThread());
  }
}
