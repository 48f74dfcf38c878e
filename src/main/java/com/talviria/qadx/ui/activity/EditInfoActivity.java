/*
 * Edits a personal profile form and submits it as JSON. On creation it fills the form from intent
 * extras and from the archive record cached on MyArchivesActivity. It wires four option pickers
 * and a date picker whose choices are kept as integer codes or a formatted date string in fields.
 * The avatar can be picked, cropped and uploaded, and the URL the server returns is stored in
 * imgUrl. The save button checks the required fields, uses isReq to block a second concurrent
 * request, posts the map and opens UploadCertificateActivity on status 200, while a background
 * refresh of the cached archive starts at the end of initViews.
 */
package com.talviria.qadx.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.ArchivesBean;
import com.talviria.qadx.model.NationBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.view.CircleImageView;
import com.talviria.qadx.ui.view.ClearEditText;
import com.talviria.qadx.util.GlideImageLoader;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.RegularUtil;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditInfoActivity extends BaseActivity {
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.etName)
    ClearEditText etName;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.etIdcard)
    ClearEditText etIdcard;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.rlSex)
    RelativeLayout rlSex;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.rlNation)
    RelativeLayout rlNation;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.rlBirthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.etCompany)
    ClearEditText etCompany;
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * Selected sex code, 1 or 2 for the first or second picker entry; -1 means nothing is chosen
     * yet and blocks saving.
     */
    int sex = -1;
    /**
     * Nation code taken from the chosen picker entry's value or parsed from the archive; -1 means
     * unset, and the key is then left out of the save request.
     */
    int nation = -1;
    @BindView(R.id.etPost)
    ClearEditText etPost;
    @BindView(R.id.etTitle)
    ClearEditText etTitle;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.rlEducation)
    RelativeLayout rlEducation;
    @BindView(R.id.tvPolitical)
    TextView tvPolitical;
    @BindView(R.id.rlPolitical)
    RelativeLayout rlPolitical;
    /**
     * Formats the chosen birthday as a four-digit year, two-digit month and two-digit day joined
     * by hyphens.
     */
    private SimpleDateFormat mDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Nation list parsed once from a JSON string resource in initViews; both the prefill and the
     * nation picker read its entries in the same order.
     */
    NationBean nationBean;
    /**
     * Birthday in the format above; empty means unset, and the birthday key is then omitted on
     * save.
     */
    String birth = "";
    /**
     * Education code, the 1-based position in the nine-entry education list; -1 means unset.
     */
    int education = -1;
    /**
     * Political status code, the 1-based position in the thirteen-entry list; -1 means unset.
     */
    int political = -1;
    /**
     * Shared by the sex, nation, education and political pickers. Each row click builds a new
     * picker and overwrites this field, and the finish and cancel buttons read the field when
     * pressed, so they act on the picker built most recently.
     */
    OptionsPickerView optionsPickerView;
    /**
     * Built on the first birthday click and reused afterwards, so it keeps its last scrolled
     * position.
     */
    private TimePickerView mTermStartPicker;
    /**
     * True while a save request is in flight; it is set before the call and cleared in both the
     * success and the error callback, so repeated taps on save send only one request.
     */
    boolean isReq = false;

    /**
     * URL of the uploaded avatar, taken from the archive or from upload; saving is refused while
     * it is empty.
     */
    public String imgUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.info;
    }

    /**
     * Binds the views, fills the form from the intent and the cached archive, installs every click
     * handler and then starts the archive refresh.
     */
    @Override
    protected void initViews() {
        // Binding comes first because every later step touches the bound views; the unbinder is
        // kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this);
        nationBean = new Gson().fromJson(getResources().getString(R.string.nation), NationBean.class);
        String name = getIntent().getStringExtra("name");
        String tel = getIntent().getStringExtra("phone");
        // A non-empty name extra locks the field: it is disabled, made unclickable, and its clear
        // control is hidden through invisibleClear.
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
            etName.setEnabled(false);
            etName.setClickable(false);
            etName.invisibleClear = true;
        }
        if (!TextUtils.isEmpty(tel)) {
            etPhone.setText(tel);
            etPhone.setEnabled(false);
            etPhone.setClickable(false);
            etPhone.invisibleClear = true;
        }
        // Prefill reads the archive cached statically on MyArchivesActivity; this runs before
        // archives() below refreshes it, so the form shows whatever record was cached when the
        // screen opened.
        if (MyArchivesActivity.archive != null && MyArchivesActivity.archive.getInfoVO() != null) {
            ArchivesBean.InfoVOEntity infoVOEntity = MyArchivesActivity.archive.getInfoVO();
            // isEmpty here also treats the string noDisplay as empty, so such values leave the
            // hint text in place.
            if (!isEmpty(infoVOEntity.getBirthday())) {
                tvBirth.setTextColor(getResources().getColor(R.color.tv));
                tvBirth.setText(infoVOEntity.getBirthday());
                birth = infoVOEntity.getBirthday();
            }
            if (!isEmpty(infoVOEntity.getEducation())) {
                // The stored education code is 1-based: a value of 7 selects index 6, the seventh
                // label, while 0 or a negative value leaves the field unset.
                int s = Integer.parseInt(infoVOEntity.getEducation());
                if (s > 0) {
                    List<String> l = new ArrayList<>();
                    l.add("小学");
                    l.add("初中");
                    l.add("高中");
                    l.add("技工学校");
                    l.add("中专或中技");
                    l.add("专科");
                    l.add("本科");
                    l.add("研究生");
                    l.add("其它");
                    tvEducation.setTextColor(getResources().getColor(R.color.tv));
                    tvEducation.setText(l.get(s - 1));
                    education = s;
                }
            }
            // An existing avatar URL counts as already uploaded, so save can go ahead without
            // picking a new image.
            if (!isEmpty(infoVOEntity.getHeadImg())) {
                ImageLoaderKt.loadImageCircle(ivHead, infoVOEntity.getHeadImg());
                imgUrl = infoVOEntity.getHeadImg();
            }
            if (!isEmpty(infoVOEntity.getGender())) {
                // Gender 1 maps to the first label and 2 to the second, matching what the sex
                // picker stores.
                int s = Integer.parseInt(infoVOEntity.getGender());
                if (s > 0) {
                    List<String> l = new ArrayList<>();
                    l.add("男");
                    l.add("女");
                    tvSex.setTextColor(getResources().getColor(R.color.tv));
                    tvSex.setText(l.get(s - 1));
                    sex = s;
                }
            }
            if (!isEmpty(infoVOEntity.getNation())) {
                // The nation code is used as a 1-based index into the nation list in resource
                // order; for example, code 3 shows the third entry's text.
                int s = Integer.parseInt(infoVOEntity.getNation());
                if (s > 0) {
                    List<String> l = new ArrayList<>();
                    for (NationBean.NationEntity n : nationBean.getNation()) {
                        l.add(n.getText());
                    }
                    tvNation.setTextColor(getResources().getColor(R.color.tv));
                    tvNation.setText(l.get(s - 1));
                    nation = s;
                }
            }
            // Free-text fields are copied as they are; only the coded fields go through a label
            // lookup.
            if (!isEmpty(infoVOEntity.getIdCard())) {
                etIdcard.setText(infoVOEntity.getIdCard());
            }
            if (!isEmpty(infoVOEntity.getJob())) {
                etPost.setText(infoVOEntity.getJob());
            }
            // Archive phone and name overwrite any intent extras set above, while a field that an
            // extra had locked stays locked.
            if (!isEmpty(infoVOEntity.getPhone())) {
                etPhone.setText(infoVOEntity.getPhone());
            }
            if (!isEmpty(infoVOEntity.getName())) {
                etName.setText(infoVOEntity.getName());
            }
            if (!isEmpty(infoVOEntity.getCompany())) {
                etCompany.setText(infoVOEntity.getCompany());
            }
            if (!isEmpty(infoVOEntity.getPoliticalOutlook())) {
                // Same 1-based lookup as education, over the thirteen political status labels in
                // picker order.
                int s = Integer.parseInt(infoVOEntity.getPoliticalOutlook());
                if (s > 0) {
                    List<String> l = new ArrayList<>();
                    l.add("中共党员");
                    l.add("中共预备党员");
                    l.add("共青团员");
                    l.add("民革党员");
                    l.add("民盟盟员");
                    l.add("民建会员");
                    l.add("民进会员");
                    l.add("农工党党员");
                    l.add("致公党党员");
                    l.add("九三学社社员");
                    l.add("台盟盟员");
                    l.add("无党派人士");
                    l.add("群众");
                    tvPolitical.setTextColor(getResources().getColor(R.color.tv));
                    tvPolitical.setText(l.get(s - 1));
                    political = s;
                }
            }
            if (!isEmpty(infoVOEntity.getProfessional())) {
                etTitle.setText(infoVOEntity.getProfessional());
            }
        }
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for exactly one image, cropped to 295 by 413 proportions and
                // compressed at quality 40; request code 188 is what onActivityResult matches to
                // pass the result on to upload.
                PictureSelector.create(EditInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageLoader.createGlideEngine())
                        .isEnableCrop(true)
                        .cropImageWideHigh(295, 413)
                        .isCompress(true)
                        .compressQuality(40)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(188);
            }
        });
        rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are in code order: position 0 stores sex 1 and position 1 stores sex 2.
                final List<String> l = new ArrayList<>();
                l.add("男");
                l.add("女");
                optionsPickerView = new OptionsPickerBuilder(EditInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The picker index is 0-based and the codes are 1-based, so selecting the
                        // second entry stores 2.
                        sex = options1 + 1;
                        tvSex.setText(l.get(options1));
                        tvSex.setTextColor(getResources().getColor(R.color.tv));
                    }
                }).setTitleText("请选择性别").setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons, so finish must call
                        // returnData to fire the select listener before dismissing the picker.
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only dismisses, leaving the previous selection and its
                                // code unchanged.
                                optionsPickerView.dismiss();
                            }
                        });
                        tvTitle.setText("请选择性别");
                    }
                }).build();
                optionsPickerView.setPicker(l);
                optionsPickerView.show();

            }
        });
        rlNation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> l = new ArrayList<>();
                // Built fresh on each click from nationBean, in the same order the prefill lookup
                // uses.
                for (NationBean.NationEntity n : nationBean.getNation()) {
                    l.add(n.getText());
                }
                optionsPickerView = new OptionsPickerBuilder(EditInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Unlike the other pickers, the stored code is the entry's own value, not
                        // its position plus one.
                        nation = nationBean.getNation().get(options1).getValue();
                        tvNation.setText(l.get(options1));
                        tvNation.setTextColor(getResources().getColor(R.color.tv));
                    }
                }).setTitleText("请选择民族").setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.dismiss();
                            }
                        });
                        tvTitle.setText("请选择民族");
                    }
                }).build();
                optionsPickerView.setPicker(l);
                optionsPickerView.show();

            }
        });
        // Range for the birthday picker runs from the fixed start day to the moment initViews ran;
        // Calendar months are zero-based, so month 10 is the eleventh month.
        Calendar startD = Calendar.getInstance();
        startD.set(1949, 10, 1);
        Calendar endD = Calendar.getInstance();
        rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once, so later clicks reuse the same picker, and the end of the range
                // stays at the time captured above.
                if (mTermStartPicker == null) {
                    // Fires through returnData when finish is pressed; the date is formatted into
                    // birth and shown in tvBirth.
                    mTermStartPicker = new TimePickerBuilder(getContext(), (date, view) -> {
                        birth = mDateTimeFormat.format(date);
                        tvBirth.setText(mDateTimeFormat.format(date));
                        tvBirth.setTextColor(getResources().getColor(R.color.tv));
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("请选择出生年月")
                            .setDate(endD)
                            .setRangDate(startD, endD)
                            .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                                    final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                                    // The layout's now button is looked up only so it can be
                                    // hidden, which leaves just finish and cancel.
                                    final TextView tvPermanent = (TextView) v.findViewById(R.id.tvNow);
                                    final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                                    tv_finish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mTermStartPicker.returnData();
                                            mTermStartPicker.dismiss();
                                        }
                                    });
                                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mTermStartPicker.dismiss();
                                        }
                                    });
                                    tvPermanent.setVisibility(View.INVISIBLE);
                                    tvTitle.setText("请选择出生年月");
                                }
                            }).build();
                }
                mTermStartPicker.show();

            }
        });
        rlEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> l = new ArrayList<>();
                l.add("小学");
                l.add("初中");
                l.add("高中");
                l.add("技工学校");
                l.add("中专或中技");
                l.add("专科");
                l.add("本科");
                l.add("研究生");
                l.add("其它");
                optionsPickerView = new OptionsPickerBuilder(EditInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Position 0 becomes education 1, matching the 1-based lookup in the
                        // prefill above.
                        education = options1 + 1;
                        tvEducation.setText(l.get(options1));
                        tvEducation.setTextColor(getResources().getColor(R.color.tv));
                    }
                }).setTitleText("请选择学历").setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.dismiss();
                            }
                        });
                        tvTitle.setText("请选择学历");
                    }
                }).build();
                optionsPickerView.setPicker(l);
                optionsPickerView.show();

            }
        });
        rlPolitical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> l = new ArrayList<>();
                l.add("中共党员");
                l.add("中共预备党员");
                l.add("共青团员");
                l.add("民革党员");
                l.add("民盟盟员");
                l.add("民建会员");
                l.add("民进会员");
                l.add("农工党党员");
                l.add("致公党党员");
                l.add("九三学社社员");
                l.add("台盟盟员");
                l.add("无党派人士");
                l.add("群众");
                optionsPickerView = new OptionsPickerBuilder(EditInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Position 0 becomes political status 1, matching the prefill lookup over
                        // the same thirteen labels.
                        political = options1 + 1;
                        tvPolitical.setText(l.get(options1));
                        tvPolitical.setTextColor(getResources().getColor(R.color.tv));
                    }
                }).setTitleText("请选择政治面貌").setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.dismiss();
                            }
                        });
                        tvTitle.setText("请选择政治面貌");
                    }
                }).build();
                optionsPickerView.setPicker(l);
                optionsPickerView.show();

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast: avatar,
                // name, phone, ID card present, ID card format, sex. Nation, birthday, education,
                // political status, company, job and title are optional.
                if (TextUtils.isEmpty(imgUrl)) {
                    showBindToast("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showBindToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showBindToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etIdcard.getText().toString())) {
                    showBindToast("请输入身份证号");
                    return;
                }
                // The format check is left to RegularUtil.isValidCid; an ID that is present but
                // rejected there blocks the save.
                if (!RegularUtil.isValidCid(etIdcard.getText().toString())) {
                    showBindToast("请输入正确的身份证号");
                    return;
                }
                if (sex == -1) {
                    showBindToast("请选择性别");
                    return;
                }
                // Drops taps while an earlier save is pending; the flag is set only after
                // validation passes, so a failed check never leaves it stuck.
                if (isReq) return;
                isReq = true;
                // Required values always go into the map; optional ones are added only when set,
                // so an unset code of -1 or an empty text is never sent.
                Map<String, Object> map = new HashMap<>();
                map.put("name", etName.getText().toString());
                map.put("phone", etPhone.getText().toString());
                map.put("headImg", imgUrl);
                map.put("idCard", etIdcard.getText().toString());
                map.put("gender", sex);
                if (nation != -1) {
                    map.put("nation", nation);
                }
                if (!TextUtils.isEmpty(birth)) {
                    map.put("birthday", birth);
                }
                if (!TextUtils.isEmpty(etCompany.getText().toString())) {
                    map.put("company", etCompany.getText().toString());
                }
                if (!TextUtils.isEmpty(etPost.getText().toString())) {
                    map.put("job", etPost.getText().toString());
                }
                if (!TextUtils.isEmpty(etTitle.getText().toString())) {
                    map.put("professional", etTitle.getText().toString());
                }
                if (education != -1) {
                    map.put("education", education);
                }
                if (political != -1) {
                    map.put("politicalOutlook", political);
                }
                // Gson turns the map into a JSON object whose integer codes stay numbers, and the
                // body is sent with the application/json media type.
                String strEntity = new Gson().toJson(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
                // Network work runs on the io scheduler and results are handled on the main
                // thread; addDisposable hands the subscription to the base class.
                addDisposable(RetrofitService.getNetService().archives_info(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            isReq = false;
                            // On status 200 the next screen opens while this one stays in the back
                            // stack; any other status shows the server's error text and leaves the
                            // form as it is for another try.
                            if (response.getStatusCode() == 200) {
                                Intent i = new Intent(EditInfoActivity.this, UploadCertificateActivity.class);
                                startActivity(i);
                            } else {
                                showBindToast(response.getErrorInfo());
                            }
                        }, throwable -> {
                            // The flag is cleared on error as well, so the user can retry after a
                            // network failure.
                            isReq = false;
                            throwable.printStackTrace();
                            Tips.RequestError(getActivity());
                        }));
            }
        });
        // Refreshes the cached archive after the form has been filled, so the new data reaches
        // later readers of MyArchivesActivity.archive rather than this form.
        archives();
    }

    /**
     * Fetches the current archive and stores it in the static MyArchivesActivity.archive on status
     * 200. Status 203 is ignored without a message, any other status shows the error text, and a
     * thrown error shows the generic request error tip.
     */
    public void archives() {
        addDisposable(RetrofitService.getNetService().archives()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        MyArchivesActivity.archive = response.getData();
                    } else {
                        if (response.getStatusCode() != 203) {
                            showBindToast(response.getErrorInfo());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Handles only the gallery result started with request code 188 and returned with RESULT_OK;
     * the first selected item's path goes to upload, and an empty selection does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() > 0) {
                upload(GlideImageLoader.getPath(localMedia.get(0)));
            }
        }
    }

    /**
     * Uploads the image at filePath as a multipart part named file and, on status 200, stores the
     * returned URL in imgUrl and shows it in ivHead. An empty path, or a path that is not an
     * existing regular file, is logged and skipped without any request.
     */
    public void upload(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            Log.v("EditInfo", "路径为空");
            return;
        }
        File imageFile = new File(filePath);
        if (!imageFile.exists() || !imageFile.isFile()) {
            Log.v("EditInfo", "文件不存在");
            return;
        }
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", imageFile.getName(), imageBody);
        addDisposable(RetrofitService.getNetService().upload(multiPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        // Only a successful upload replaces imgUrl, so a failed one keeps the
                        // previous avatar URL and image.
                        imgUrl = response.getData();
                        ImageLoaderKt.loadImageCircle(ivHead, response.getData());
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));

    }

    /**
     * Makes the camera permission request happen once per activity instance, on the first focus
     * change.
     */
    boolean first = true;

    /**
     * Requests the camera permission with request code 110 the first time the window's focus
     * changes, and only on API level 23 or higher, where runtime permissions exist. The flag is
     * cleared before the version check, so older devices never try again either.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (first) {
            first = false;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 110);
        }
    }

    /**
     * Empty test used for archive fields: null, an empty string and the literal noDisplay all
     * count as empty, so a field holding noDisplay stays at its hint.
     */
    public boolean isEmpty(String str) {
        if (TextUtils.isEmpty(str)) return true;
        if ("noDisplay".equals(str)) return true;
        return false;
    }
}
