/*
 * Groups one person's profile data as a plain mutable bean: a code, two int status flags, personal
 * details, ID card images, an education image, work experience and a list of name/key modules.
 * Each top-level field has a setter and a getter that only store and return the value, with no
 * checks or copying, so nothing is validated here. The nested entity classes are non-static inner
 * classes. In Java, creating one needs an existing ArchivesBean instance, as in archives.new
 * InfoVOEntity(), and each instance keeps a hidden reference to that outer bean.
 */
package com.talviria.qadx.model;

import java.util.List;

public class ArchivesBean {


    private String code;
    private EducationImgVOEntity educationImgVO;
    /**
     * Each entry carries a name and a key. The field stays null until setModularList is called,
     * and the getter returns this same list object, so changes made through it change the bean's
     * contents.
     */
    private List<ModularListEntity> modularList;
    private InitializationWorkExperienceEntity initializationWorkExperience;
    /**
     * An int that stays 0 until setConfigStatus is called, so an unset status cannot be told apart
     * from an explicit 0.
     */
    private int configStatus;
    //用户经历
    private ExperienceEntity experience;
    //个人信息
    private InfoVOEntity infoVO;
    /**
     * Holds a single String, not a collection; any splitting into items is left to callers.
     */
    private String fieldList;
    //身份证正反面
    private IdcardVOEntity idcardVO;
    //是否完善信息
    private int perfectStatus;

    public void setPerfectStatus(int perfectStatus) {
        this.perfectStatus = perfectStatus;
    }

    public void setIdcardVO(IdcardVOEntity idcardVO) {
        this.idcardVO = idcardVO;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEducationImgVO(EducationImgVOEntity educationImgVO) {
        this.educationImgVO = educationImgVO;
    }

    /**
     * Stores the caller's list reference as is; later edits to that list show up through
     * getModularList.
     */
    public void setModularList(List<ModularListEntity> modularList) {
        this.modularList = modularList;
    }

    public void setInitializationWorkExperience(InitializationWorkExperienceEntity initializationWorkExperience) {
        this.initializationWorkExperience = initializationWorkExperience;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }

    public void setExperience(ExperienceEntity experience) {
        this.experience = experience;
    }

    public void setInfoVO(InfoVOEntity infoVO) {
        this.infoVO = infoVO;
    }

    public void setFieldList(String fieldList) {
        this.fieldList = fieldList;
    }

    public int getPerfectStatus() {
        return perfectStatus;
    }

    public IdcardVOEntity getIdcardVO() {
        return idcardVO;
    }

    public String getCode() {
        return code;
    }

    public EducationImgVOEntity getEducationImgVO() {
        return educationImgVO;
    }

    public List<ModularListEntity> getModularList() {
        return modularList;
    }

    public InitializationWorkExperienceEntity getInitializationWorkExperience() {
        return initializationWorkExperience;
    }

    public int getConfigStatus() {
        return configStatus;
    }

    public ExperienceEntity getExperience() {
        return experience;
    }

    public InfoVOEntity getInfoVO() {
        return infoVO;
    }

    public String getFieldList() {
        return fieldList;
    }

    /**
     * Wraps a single image string. As an inner class it cannot be created without an enclosing
     * ArchivesBean.
     */
    public class EducationImgVOEntity {
        private String educationImg;
        public void setEducationImg(String educationImg) {
            this.educationImg = educationImg;
        }
        public String getEducationImg() {
            return educationImg;
        }
    }

    /**
     * One module entry held as a name and key pair. Neither value is checked, so nulls or
     * duplicate keys in modularList are kept as given.
     */
    public class ModularListEntity {
        private String name;
        private String key;
        public void setName(String name) {
            this.name = name;
        }
        public void setKey(String key) {
            this.key = key;
        }
        public String getName() {
            return name;
        }
        public String getKey() {
            return key;
        }
    }

    /**
     * Holds one starting job record. startDate is kept as text, so its format is whatever the
     * caller supplies, and no date parsing happens here.
     */
    public class InitializationWorkExperienceEntity {
        private String company;
        private String job;
        private String department;
        private String startDate;
        private String initialPost;
        public void setInitialPost(String initialPost) {
            this.initialPost = initialPost;
        }
        public void setCompany(String company) {
            this.company = company;
        }
        public void setJob(String job) {
            this.job = job;
        }
        public void setDepartment(String department) {
            this.department = department;
        }
        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
        public String getInitialPost() {
            return initialPost;
        }
        public String getCompany() {
            return company;
        }
        public String getJob() {
            return job;
        }
        public String getDepartment() {
            return department;
        }
        public String getStartDate() {
            return startDate;
        }
    }

    /**
     * Carries work history as a list of WorkExRequest items. The getter hands back the stored list
     * itself, or null if none was set.
     */
    public class ExperienceEntity {
        private List<WorkExRequest> userWorkExperienceList;

        public void setUserWorkExperienceList(List<WorkExRequest> userWorkExperienceList) {
            this.userWorkExperienceList = userWorkExperienceList;
        }
        public List<WorkExRequest> getUserWorkExperienceList() {
            return userWorkExperienceList;
        }

        /**
         * Nested two levels deep as inner classes, so an instance needs an ExperienceEntity, which
         * in turn needs an ArchivesBean. endDate is text, while endDateType is a separate int
         * stored alongside it; the class does not relate the two.
         */
        public class UserWorkExperienceListEntity {
            private String company;
            private String job;
            private String endDate;
            private int endDateType;
            private String startDate;
            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
            public void setEndDateType(int endDateType) {
                this.endDateType = endDateType;
            }
            public void setCompany(String company) {
                this.company = company;
            }
            public void setJob(String job) {
                this.job = job;
            }
            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
            public String getEndDate() {
                return endDate;
            }
            public int getEndDateType() {
                return endDateType;
            }
            public String getCompany() {
                return company;
            }
            public String getJob() {
                return job;
            }
            public String getStartDate() {
                return startDate;
            }
        }
    }

    /**
     * Personal details held as thirteen text fields. birthday and userCreateDate stay strings with
     * no date handling, and gender, education and similar values are not limited to any fixed set
     * here.
     */
    public class InfoVOEntity {
        private String birthday;
        private String education;
        private String headImg;
        private String gender;
        private String nation;
        private String idCard;
        private String professional;
        private String phone;
        private String name;
        private String userCreateDate;
        private String company;
        private String politicalOutlook;
        private String job;
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
        public void setEducation(String education) {
            this.education = education;
        }
        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
        public void setGender(String gender) {
            this.gender = gender;
        }
        public void setNation(String nation) {
            this.nation = nation;
        }
        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
        public void setProfessional(String professional) {
            this.professional = professional;
        }
        public void setPhone(String phone) {
            this.phone = phone;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setUserCreateDate(String userCreateDate) {
            this.userCreateDate = userCreateDate;
        }
        public void setCompany(String company) {
            this.company = company;
        }
        public void setPoliticalOutlook(String politicalOutlook) {
            this.politicalOutlook = politicalOutlook;
        }
        public void setJob(String job) {
            this.job = job;
        }
        public String getBirthday() {
            return birthday;
        }
        public String getEducation() {
            return education;
        }
        public String getHeadImg() {
            return headImg;
        }
        public String getGender() {
            return gender;
        }
        public String getNation() {
            return nation;
        }
        public String getIdCard() {
            return idCard;
        }
        public String getProfessional() {
            return professional;
        }
        public String getPhone() {
            return phone;
        }
        public String getName() {
            return name;
        }
        public String getUserCreateDate() {
            return userCreateDate;
        }
        public String getCompany() {
            return company;
        }
        public String getPoliticalOutlook() {
            return politicalOutlook;
        }
        public String getJob() {
            return job;
        }
    }

    /**
     * Front and back images are set independently, so either one may be null while the other is
     * present.
     */
    public class IdcardVOEntity {
        private String idCardFrontImg;
        private String idCardBackImg;
        public void setIdCardFrontImg(String idCardFrontImg) {
            this.idCardFrontImg = idCardFrontImg;
        }
        public void setIdCardBackImg(String idCardBackImg) {
            this.idCardBackImg = idCardBackImg;
        }
        public String getIdCardFrontImg() {
            return idCardFrontImg;
        }
        public String getIdCardBackImg() {
            return idCardBackImg;
        }
    }

}
