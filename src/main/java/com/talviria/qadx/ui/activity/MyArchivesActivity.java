/*
 * Loads an archive record from the network and fills a profile screen with it, or sends the user
 * elsewhere when the archive is not ready. initViews wires the row clicks first and then starts
 * the request. The response is stored in archivesBean, which the id card and education click
 * handlers read at tap time to pass image extras. Before anything is rendered, an incomplete
 * archive opens a completion screen and a missing template shows a toast, and both stop further
 * work. Coded fields such as education, political status and nation become labels through index
 * lookups, and fields equal to the noDisplay marker hide their rows.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityMyArchivesBinding;
import com.talviria.qadx.model.ArchivesBean;
import com.talviria.qadx.model.NationBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的档案
 */
public class MyArchivesActivity extends BaseActivityV2<ActivityMyArchivesBinding> {

    /**
     * Needs only a Context and passes no extras, so everything shown comes from the request made
     * in initViews.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MyArchivesActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.MyArchives;
    }

    /**
     * Maps a zero-based index to an education label, building the list anew on each call. A
     * negative index gives an empty string, and any index past the end falls back to the last
     * entry. The caller subtracts one from the server code, so code "3" becomes index 2 and shows
     * the third label, while "0" becomes -1 and shows nothing.
     */
    public String getEducation(int index) {
        if (index < 0)
            return "";
        List<String> list = new ArrayList<>();
        list.add("小学");
        list.add("初中");
        list.add("高中");
        list.add("技工学校");
        list.add("中专或中技");
        list.add("专科");
        list.add("本科");
        list.add("研究生");
        list.add("其它");
        if (index >= list.size())
            return list.get(list.size() - 1);
        return list.get(index);
    }

    /**
     * Holds the last successful archive response. It stays null until the request in initViews
     * returns, and until then the certificate rows send empty strings in place of image URLs.
     */
    ArchivesBean archivesBean;

    public static ArchivesBean archive;

    /**
     * Uses the same rule as getEducation over thirteen labels: index -1 gives an empty string, and
     * index 13 or higher yields the last label.
     */
    public String getPolitical(int index) {
        if (index < 0)
            return "";
        List<String> list = new ArrayList<>();
        list.add("中共党员");
        list.add("中共预备党员");
        list.add("共青团员");
        list.add("民革党员");
        list.add("民盟盟员");
        list.add("民建会员");
        list.add("民进会员");
        list.add("农工党党员");
        list.add("致公党党员");
        list.add("九三学社社员");
        list.add("台盟盟员");
        list.add("无党派人士");
        list.add("群众");
        if (index >= list.size())
            return list.get(list.size() - 1);
        return list.get(index);
    }

    @Override
    protected void initViews() {
        // Opens the upload screen with type 2 and reads the front and back image URLs at click
        // time, so a tap after the response arrives carries the loaded images.
        getBinding().rlIdcard.setOnClickListener(v -> {
            Intent intent = new Intent(MyArchivesActivity.this, UploadCertificateActivity.class);
            intent.putExtra("type", 2);
            if (archivesBean != null) {
                intent.putExtra("data", archivesBean.getIdcardVO().getIdCardFrontImg());
                intent.putExtra("datatwo", archivesBean.getIdcardVO().getIdCardBackImg());
            } else {
                intent.putExtra("data", "");
                intent.putExtra("datatwo", "");
            }
            startActivity(intent);
        });
        // The education certificate row uses type 3 and passes a single image under the data
        // extra.
        getBinding().rlEducationTwo.setOnClickListener(v -> {
            Intent intent = new Intent(MyArchivesActivity.this, UploadCertificateActivity.class);
            intent.putExtra("type", 3);
            if (archivesBean != null) {
                intent.putExtra("data", archivesBean.getEducationImgVO().getEducationImg());
            } else {
                intent.putExtra("data", "");
            }
            startActivity(intent);
        });
        getBinding().rlWorkEx.setOnClickListener(v -> {
            Intent intent = new Intent(MyArchivesActivity.this, WorkExperienceActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        // The training, study and assessment rows share one record screen and differ only in the
        // type extra, which is 2, 3 and 4.
        getBinding().rlTrainRecord.setOnClickListener(v -> {
            Intent intent = new Intent(MyArchivesActivity.this, ArchivesRecordActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        getBinding().rlStudyRecord.setOnClickListener(v -> {
            Intent intent = new Intent(MyArchivesActivity.this, ArchivesRecordActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        });
        getBinding().rlAssessmentRecord.setOnClickListener(v -> {
            Intent intent = new Intent(MyArchivesActivity.this, ArchivesRecordActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        });
        // The request runs on the io scheduler and its callbacks run on the main thread, which the
        // view updates below require. The subscription is handed to addDisposable.
        addDisposable(RetrofitService.getNetService()
                .archives()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any status other than 200 goes to the else branch, which shows errorInfo in
                    // a toast.
                    if (response.getStatusCode() == 200) {
                        // The response is stored before the status checks, so the certificate
                        // click handlers have images even when the screen redirects or returns
                        // early.
                        archivesBean = response.getData();
                        // A perfect status of 0 sends the user to the completion screen with name
                        // and phone. A null info object or an empty value becomes an empty string,
                        // and the return skips all rendering.
                        if (response.getData().getPerfectStatus() == 0) {
                            Intent intent = new Intent(MyArchivesActivity.this, PerfectArchivyActivity2.class);
                            if (response.getData().getInfoVO() != null && !TextUtils.isEmpty(response.getData().getInfoVO().getName())) {//姓名
                                intent.putExtra("name", response.getData().getInfoVO().getName());
                            } else {
                                intent.putExtra("name", "");
                            }
                            if (response.getData().getInfoVO() != null && !TextUtils.isEmpty(response.getData().getInfoVO().getPhone())) {
                                intent.putExtra("phone", response.getData().getInfoVO().getPhone());//手机号
                            } else {
                                intent.putExtra("phone", "");
                            }
                            startActivity(intent);
                            return;
                        }
                        // When no template is configured, a toast explains that the archive cannot
                        // be viewed and nothing is rendered.
                        if (response.getData().getConfigStatus() == 0) {
                            showBindToast("企业未配置档案模板，暂时无法查看档案");
                            return;
                        }
                        // With no info object, the header and detail rows keep whatever the layout
                        // defines.
                        if (response.getData().getInfoVO() == null) {
                            return;
                        }
                        ImageLoaderKt.loadImageCircle(getBinding().ivHead, response.getData().getInfoVO().getHeadImg());
                        // Name, phone and id card replace the text only when they are non-empty.
                        if (!TextUtils.isEmpty(response.getData().getInfoVO().getName())) {
                            getBinding().tvName.setText(response.getData().getInfoVO().getName());
                        }
                        if (!TextUtils.isEmpty(response.getData().getInfoVO().getPhone())) {
                            getBinding().tvPhone.setText(response.getData().getInfoVO().getPhone());
                        }
                        if (!TextUtils.isEmpty(response.getData().getInfoVO().getIdCard())) {
                            getBinding().tvIdcard.setText(response.getData().getInfoVO().getIdCard());
                        }
                        // Gender "1" shows the male label, and any other value, null included,
                        // shows the female label.
                        getBinding().tvSex.setText("1".equals(response.getData().getInfoVO().getGender()) ? "男" : "女");
                        // The preview listener is attached only after a response with info
                        // arrives, and it passes the head image URL.
                        getBinding().ivHead.setOnClickListener(v -> {
                            Intent intent = new Intent(MyArchivesActivity.this, ImagePreviewActivity.class);
                            intent.putExtra("url", response.getData().getInfoVO().getHeadImg());
                            startActivity(intent);
                        });

                        // Company fills two text views, and the noDisplay marker hides both the
                        // text and its row.
                        if (isEmpty(response.getData().getInfoVO().getCompany())) {
                            getBinding().tvCompany.setVisibility(View.GONE);
                            getBinding().rlCompany.setVisibility(View.GONE);
                        } else {
                            getBinding().tvCompany.setText(response.getData().getInfoVO().getCompany());
                            getBinding().tvCompanyTwo.setText(response.getData().getInfoVO().getCompany());
                        }
                        // Nation codes are one-based indexes into the list parsed from the
                        // R.string.nation JSON resource. Code 5 reads element 4, and code 0 or an
                        // empty string shows a blank.
                        if (isEmpty(response.getData().getInfoVO().getNation())) {
                            getBinding().rlNation.setVisibility(View.GONE);
                        } else {
                            Gson gson = new Gson();
                            NationBean nationBean = gson.fromJson(getResources().getString(R.string.nation), NationBean.class);
                            if (TextUtils.isEmpty(response.getData().getInfoVO().getNation())) {
                                getBinding().tvNation.setText("");
                            } else {
                                int nation = Integer.parseInt(response.getData().getInfoVO().getNation());
                                if (nation == 0) {
                                    getBinding().tvNation.setText("");
                                } else {
                                    getBinding().tvNation.setText(nationBean.getNation().get(nation - 1).getText());
                                }
                            }
                        }
                        if (isEmpty(response.getData().getInfoVO().getBirthday())) {
                            getBinding().rlBirthday.setVisibility(View.GONE);
                        } else {
                            getBinding().tvBirthday.setText(response.getData().getInfoVO().getBirthday());
                        }
                        // The server code is one-based and is shifted to a zero-based lookup, so
                        // "7" becomes index 6. An empty string skips parsing and clears the text.
                        if (isEmpty(response.getData().getInfoVO().getEducation())) {
                            getBinding().rlEducation.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(response.getData().getInfoVO().getEducation())) {
                                getBinding().tvEducation.setText("");
                            } else {
                                getBinding().tvEducation.setText(getEducation(Integer.parseInt(response.getData().getInfoVO().getEducation()) - 1));
                            }
                        }
                        if (isEmpty(response.getData().getInfoVO().getProfessional())) {
                            getBinding().rlProfessional.setVisibility(View.GONE);
                        } else {
                            getBinding().tvProfessional.setText(response.getData().getInfoVO().getProfessional());
                        }
                        if (isEmpty(response.getData().getInfoVO().getJob())) {
                            getBinding().rlJob.setVisibility(View.GONE);
                        } else {
                            getBinding().tvJob.setText(response.getData().getInfoVO().getJob());
                        }
                        if (isEmpty(response.getData().getInfoVO().getPoliticalOutlook())) {
                            getBinding().rlPolitical.setVisibility(View.GONE);
                        } else {
                            // Political status follows the same shift: code "1" becomes index 0,
                            // and an empty value clears the text.
                            if (TextUtils.isEmpty(response.getData().getInfoVO().getPoliticalOutlook())) {
                                getBinding().tvPolitical.setText("");
                            } else {
                                getBinding().tvPolitical.setText(getPolitical(Integer.parseInt(response.getData().getInfoVO().getPoliticalOutlook()) - 1));
                            }
                        }
                        // The archive code fills the certificate block, and the block is hidden
                        // when the code is the noDisplay marker.
                        if (isEmpty(response.getData().getCode())) {
                            getBinding().llCertificate.setVisibility(View.GONE);
                        } else {
                            getBinding().tvArchivesNum.setText(response.getData().getCode());
                        }
                        // Module rows are only made visible here, matched by exact module name. A
                        // module whose name matches none of the five changes nothing, and no row
                        // is hidden in this loop.
                        for (ArchivesBean.ModularListEntity modularList :
                                response.getData().getModularList()) {
                            if ("工作经历".equals(modularList.getName())) {
                                getBinding().rlWorkEx.setVisibility(View.VISIBLE);
                            }
                            if ("培训记录".equals(modularList.getName())) {
                                getBinding().rlTrainRecord.setVisibility(View.VISIBLE);
                            }
                            if ("学习记录".equals(modularList.getName())) {
                                getBinding().rlStudyRecord.setVisibility(View.VISIBLE);
                            }
                            if ("考核记录".equals(modularList.getName())) {
                                getBinding().rlAssessmentRecord.setVisibility(View.VISIBLE);
                            }
                            if ("晋升记录".equals(modularList.getName())) {
                                getBinding().rlPromotion.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Only the literal noDisplay marker counts as empty, and null or empty strings return false.
     * That is why the callers above check TextUtils.isEmpty separately before parsing.
     */
    public boolean isEmpty(String value) {
        if ("noDisplay".equals(value))
            return true;
        return false;
    }


}
