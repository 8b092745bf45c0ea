// Stand-in for com.github.jhonnyx2012.horizontalpicker.HorizontalPicker (library
// com.github.jhonnyx2012:HorizontalPicker, not served by the registry): a horizontal row of dates
// to pick one from.
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A header with the month and year of the selected date (and a "Today" button when asked), over a
 * scrollable row of day cells. The row holds `days` dates starting `offset` days before today.
 * Tapping a cell, the Today button or setDate selects that date and tells the listener.
 */
public class HorizontalPicker extends LinearLayout {

    private DatePickerListener listener;
    private int days = 120;
    private int offset = 7;
    private boolean showTodayButton = true;
    private int unselectedDayTextColor = Color.DKGRAY;
    private int dayOfWeekTextColor = Color.DKGRAY;
    private int monthAndYearTextColor = Color.DKGRAY;
    private int dateSelectedColor = Color.BLUE;
    private int dateSelectedTextColor = Color.WHITE;
    private int todayButtonTextColor = Color.BLUE;
    private int todayDateTextColor = Color.BLUE;
    private int todayDateBackgroundColor = Color.TRANSPARENT;

    private TextView monthAndYear;
    private HorizontalScrollView scroller;
    private final List<LocalDate> dates = new ArrayList<>();
    private final List<LinearLayout> cells = new ArrayList<>();
    private int selected = -1;

    public HorizontalPicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public HorizontalPicker setDays(int days) {
        this.days = days;
        return this;
    }

    public HorizontalPicker setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HorizontalPicker setUnselectedDayTextColor(int color) {
        this.unselectedDayTextColor = color;
        return this;
    }

    public HorizontalPicker showTodayButton(boolean show) {
        this.showTodayButton = show;
        return this;
    }

    public HorizontalPicker setDayOfWeekTextColor(int color) {
        this.dayOfWeekTextColor = color;
        return this;
    }

    public HorizontalPicker setMonthAndYearTextColor(int color) {
        this.monthAndYearTextColor = color;
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        this.dateSelectedColor = color;
        return this;
    }

    public HorizontalPicker setDateSelectedTextColor(int color) {
        this.dateSelectedTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayButtonTextColor(int color) {
        this.todayButtonTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateTextColor(int color) {
        this.todayDateTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateBackgroundColor(int color) {
        this.todayDateBackgroundColor = color;
        return this;
    }

    /** Builds the header and the row of dates from the settings made so far. */
    public void init() {
        removeAllViews();
        dates.clear();
        cells.clear();
        selected = -1;
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * density);
        header.setPadding(pad, pad, pad, pad);
        monthAndYear = new TextView(context);
        monthAndYear.setTextColor(monthAndYearTextColor);
        header.addView(monthAndYear, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (showTodayButton) {
            TextView today = new TextView(context);
            today.setText("Today");
            today.setTextColor(todayButtonTextColor);
            today.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDate(new DateTime());
                }
            });
            header.addView(today);
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        LocalDate first = LocalDate.now().minusDays(offset);
        int cellWidth = (int) (48 * density);
        for (int i = 0; i < days; i++) {
            final int index = i;
            LocalDate date = first.plusDays(i);
            dates.add(date);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad / 2, 0, pad / 2);
            TextView dayOfWeek = new TextView(context);
            dayOfWeek.setText(date.dayOfWeek().getAsShortText(Locale.getDefault()));
            dayOfWeek.setGravity(Gravity.CENTER);
            TextView dayOfMonth = new TextView(context);
            dayOfMonth.setText(String.valueOf(date.getDayOfMonth()));
            dayOfMonth.setGravity(Gravity.CENTER);
            cell.addView(dayOfWeek);
            cell.addView(dayOfMonth);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            cells.add(cell);
            row.addView(cell, new LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT));
            paint(i);
        }
        scroller.addView(row);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Selects the day of the given date, when it is in the row, and tells the listener. */
    public void setDate(DateTime date) {
        int index = dates.indexOf(date.toLocalDate());
        if (index >= 0) {
            select(index);
        }
    }

    private void select(int index) {
        int previous = selected;
        selected = index;
        if (previous >= 0) {
            paint(previous);
        }
        paint(index);
        final LocalDate date = dates.get(index);
        monthAndYear.setText(date.monthOfYear().getAsText(Locale.getDefault()) + " " + date.getYear());
        final View cell = cells.get(index);
        scroller.post(new Runnable() {
            @Override
            public void run() {
                scroller.smoothScrollTo(cell.getLeft() - (scroller.getWidth() - cell.getWidth()) / 2, 0);
            }
        });
        if (listener != null) {
            listener.onDateSelected(date.toDateTimeAtStartOfDay());
        }
    }

    private void paint(int index) {
        LinearLayout cell = cells.get(index);
        TextView dayOfWeek = (TextView) cell.getChildAt(0);
        TextView dayOfMonth = (TextView) cell.getChildAt(1);
        boolean isToday = dates.get(index).equals(LocalDate.now());
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        if (index == selected) {
            background.setColor(dateSelectedColor);
            dayOfWeek.setTextColor(dateSelectedTextColor);
            dayOfMonth.setTextColor(dateSelectedTextColor);
        } else if (isToday) {
            background.setColor(todayDateBackgroundColor);
            dayOfWeek.setTextColor(dayOfWeekTextColor);
            dayOfMonth.setTextColor(todayDateTextColor);
        } else {
            background.setColor(Color.TRANSPARENT);
            dayOfWeek.setTextColor(dayOfWeekTextColor);
            dayOfMonth.setTextColor(unselectedDayTextColor);
        }
        dayOfMonth.setBackground(background);
    }
}
