/*
 * Lets the user enter or edit one work-experience entry (company, post, start month and end
 * month), then returns it to the calling screen as the activity result. When opened, the screen
 * reads an optional WorkExRequest and an index from the intent extras and fills in the fields. Two
 * year-month pickers share one field. The end picker's lower bound follows the start month chosen
 * in this session, and its "now" button marks the end as ongoing. On save, the inputs are checked
 * in order and a new WorkExRequest goes back along with the same index.
 */
package com.talviria.qadx.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.WorkExRequest;
import com.talviria.qadx.util.InputMethodUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddWorkExActivity extends BaseActivity {
    @BindView(R.id.etPost)
    EditText etPost;
    @BindView(R.id.etCompany)
    EditText etCompany;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvSave)
    TextView tvSave;

    /**
     * The "yyyy-MM" format gives fixed-width, zero-padded text such as "2020-03". That is why
     * comparing these strings with compareTo on save orders them by date.
     */
    private SimpleDateFormat mDateTimeFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    TimePickerView mTermStartPicker;
    /**
     * An empty string means the user has not chosen a month yet. Save checks both strings for
     * emptiness before anything else uses them.
     */
    String startDate = "";
    String endDate = "";

    /**
     * Only the start picker's callback sets this. A start date loaded from the intent leaves it
     * null, so the end picker then falls back to the fixed lower bound.
     */
    Date selectStarDate;

    /**
     * The index read from the "datatwo" extra, -1 when absent. It is sent back unchanged in the
     * result.
     */
    int data = -1;
    int type = 0;

    WorkExRequest workExRequest;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_work_ex;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.edit_work_experience;
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);

        // The current month is formatted once, when the screen opens. It becomes the stored end
        // month whenever the end is shown as "至今".
        Date date = new Date(System.currentTimeMillis());
        String currentTime = mDateTimeFormat.format(date);

        data = getIntent().getIntExtra("datatwo", -1);

        // This test passes for the default -1 and for any non-negative index, so the parcelable
        // "data" extra is read in those cases.
        if (data >= -1) {
            workExRequest = getIntent().getParcelableExtra("data");

            if (workExRequest != null) {
                etCompany.setText(workExRequest.company);
                etPost.setText(workExRequest.job);

                startDate = workExRequest.startDate;

                tvStartDate.setText(startDate);

                // With index -1, the stored end month is replaced by the current month and the
                // label shows "至今". Any other index keeps the entry's own end month.
                if (data != -1) {
                    endDate = workExRequest.endDate;
                    tvEndDate.setText(endDate);
                } else {
                    workExRequest.endDate = currentTime;
                    endDate = workExRequest.endDate;
                    tvEndDate.setText("至今");
                }

                // endType 0 marks the entry as ongoing, so the label becomes "至今" even when a
                // stored end month was just shown.
                if (workExRequest.endType == 0) {
                    tvEndDate.setText("至今");
                }
            }
        }


        Calendar startD = Calendar.getInstance();
        // Calendar months start at 0, so (1949, 10, 1) is 1 November 1949, the earliest month
        // either picker allows.
        startD.set(1949, 10, 1);
        // endD is the current time. It is both the latest selectable month and the month the
        // pickers open on.
        Calendar endD = Calendar.getInstance();


        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtil.hideInputMethod(getActivity());
                // Both pickers are assigned to mTermStartPicker. The button listeners below read
                // that field when clicked, so they act on whichever picker was built last.
                mTermStartPicker = new TimePickerBuilder(getContext(), (selectedDate, clickedView) -> {
                    startDate = mDateTimeFormat.format(selectedDate);
                    tvStartDate.setText(startDate);
                    selectStarDate = selectedDate;
                }).setType(new boolean[]{true, true, false, false, false, false}).setTitleText("请选择起始年月").setDate(endD)
                        .setRangDate(startD, endD)
                        .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                TextView view = v.findViewById(R.id.tv_finish);
                                TextView view1 = v.findViewById(R.id.tv_cancel);
                                TextView view2 = v.findViewById(R.id.tvNow);

                                view.setOnClickListener(v1 -> {
                                    // returnData passes the wheel's current date to the callback
                                    // above, which stores the text and the Date. Dismissing
                                    // without it would close the picker and keep nothing.
                                    mTermStartPicker.returnData();
                                    mTermStartPicker.dismiss();
                                });

                                view1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mTermStartPicker.dismiss();
                                    }
                                });
                                // INVISIBLE hides the "now" button but keeps its space in the
                                // layout, so the start picker offers no ongoing option.
                                view2.setVisibility(View.INVISIBLE);
                            }
                        }).build();
                mTermStartPicker.show();
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtil.hideInputMethod(getActivity());
                Calendar instance = Calendar.getInstance();
                // If a start month was picked in this session, the end picker's range begins
                // there, so the user cannot choose an earlier end. Otherwise it begins at the
                // fixed 1949 bound.
                if (selectStarDate != null) {
                    instance.setTime(selectStarDate);
                }
                mTermStartPicker = new TimePickerBuilder(getContext(), (selectedDate, clickedView) -> {
                    endDate = mDateTimeFormat.format(selectedDate);
                    tvEndDate.setText(endDate);
                }).setType(new boolean[]{true, true, false, false, false, false}).setTitleText("请选择截止年月").setDate(endD)
                        .setRangDate(selectStarDate == null ? startD : instance, endD).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                TextView view = v.findViewById(R.id.tv_finish);
                                TextView view1 = v.findViewById(R.id.tv_cancel);
                                TextView view2 = v.findViewById(R.id.tvNow);

                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mTermStartPicker.returnData();
                                        mTermStartPicker.dismiss();
                                    }
                                });

                                view1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mTermStartPicker.dismiss();
                                    }
                                });

                                // This sets endDate to the current month and the label to "至今"
                                // without going through returnData. Because the label is "至今",
                                // save then writes endType 0 and skips the order check.
                                view2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        endDate = currentTime;
                                        tvEndDate.setText("至今");
                                        mTermStartPicker.dismiss();
                                    }
                                });
                            }
                        }).build();
                mTermStartPicker.show();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run in this order: company, post, start month, end month. The first
                // failure shows a toast and returns, so the activity stays open and no result is
                // set.
                if (TextUtils.isEmpty(etCompany.getText().toString())) {
                    showBindToast("请输入机构名称");
                    return;
                }
                if (TextUtils.isEmpty(etPost.getText().toString())) {
                    showBindToast("请输入职务名称");
                    return;
                }
                if (TextUtils.isEmpty(startDate)) {
                    showBindToast("请选择起始年月");
                    return;
                }

                if (TextUtils.isEmpty(endDate)) {
                    showBindToast("请选择截止年月");
                    return;
                }

                //比较起始年月和截止年月
                if (!"至今".equals(tvEndDate.getText().toString())) {


                    // Only reached when the end is not "至今". For example, start "2020-03" and end
                    // "2019-11" differ first at the fourth character ('9' < '0' is false, '2019' <
                    // '2020'), so compareTo is negative and save is refused. Equal months pass.
                    if (endDate.compareTo(startDate) < 0) {
                        showBindToast("截止年月需大于起始年月");
                        return;
                    }
                }

                // A new local object hides the field that was loaded at startup. Only the job,
                // company, dates and endType set below reach the caller.
                WorkExRequest workExRequest = new WorkExRequest();
                workExRequest.job = etPost.getText().toString();
                workExRequest.company = etCompany.getText().toString();
                workExRequest.startDate = startDate;
                workExRequest.endDate = endDate;
                // endType comes from the label text rather than from the stored string, so a label
                // of "至今" gives 0 and any chosen month gives 1.
                if ("至今".equals(tvEndDate.getText().toString())) {
                    workExRequest.endType = 0;
                } else {
                    workExRequest.endType = 1;
                }


                Intent intent = new Intent();
                intent.putExtra("data", workExRequest);
                // The index goes back unchanged so the caller can match the result to the entry it
                // sent, or see -1 when none was given.
                intent.putExtra("datatwo", data);

                // setResult has to run before finish for the caller to receive RESULT_OK and this
                // intent.
                setResult(RESULT_OK, intent);



                finish();
            }
        });
    }
}
