/*
 * Declares the Retrofit service that the rest of the app calls to reach its backend: accounts and
 * login, profiles, tutor search, questions and answers, reviews, chat, job posts, and payment
 * tokens. Retrofit builds the implementation at runtime, so each method turns its annotations into
 * one HTTP POST, usually to a path relative to the configured base URL. Most calls carry an
 * access-token field and a form or multipart body. Suspending methods hand back a Response that
 * wraps the parsed model, and the methods that return Call leave running the request to the
 * caller. No state lives here, and the code imposes no order of calls beyond the page numbers that
 * callers supply.
 */
package in.galrorix.data.api;

import app.api.model.AccountInfoWrapper;
import app.api.model.PtmToken;
import app.api.model.Affiliate;
import app.api.model.AllSubjectsAndExamsResponse;
import app.api.model.QuestionAnswerListings;
import app.api.model.QuestionDetails;
import app.api.model.Answer;
import app.api.model.RecommendedVideos;
import app.api.model.ChatConversation;
import app.api.model.ChatMessageSendResponse;
import app.api.model.ReviewsApproved;
import app.api.model.ChatMessages;
import app.api.model.ReviewsPending;
import app.api.model.ApiResponse;
import app.api.model.CouponResponse;
import app.api.model.SignUpResponse;
import app.api.model.StudentProfileInfo;
import app.api.model.ICICIPaymentToken;
import app.api.model.ProfileResponse;
import app.api.model.Testimonial;
import app.api.model.Jobs;
import app.api.model.TutorDashboard;
import app.api.model.LoginResponse;
import app.api.model.TutorListing;
import app.api.model.MyApplications;
import app.api.model.TutorProfile;
import app.api.model.MyContacts;
import app.api.model.TutorProfileResponse;
import app.api.model.MyLeads;
import app.api.model.TutorWantedDetails;
import app.api.model.MyReviewRating;
import app.api.model.TutorsWanted;
import app.api.model.Notifications;
import app.api.model.PackageInfo2;
import app.api.model.PayUMoneyToken;
import app.api.model.PaymentBill;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Methods whose return type is Object and whose last parameter is a Continuation are Kotlin
 * suspend functions as Java sees them. Retrofit detects the Continuation and runs the call as a
 * coroutine. The return type is Object because a suspend function may return the suspension marker
 * instead of a value. Because the result is a Response, an HTTP error status does not throw; it
 * arrives with isSuccessful false and a null body. I/O failures are raised instead.
 */
public interface ApiServiceInterface {


    // --- USER --- start ---------

    //   -- Authentication    start --
    @FormUrlEncoded
    @POST("login")
    Object login(
            @Field("access-token") String access_token,
            @Field("id") String id,
            @Field("pwd") String pwd,
            Continuation<? super Response<LoginResponse>> continuation);

    /**
     * Builds a form body from fourteen fields in parameter order, and Retrofit leaves out any
     * field whose argument is null. Keys are sent exactly as written and mix hyphens (first-name)
     * with underscores (display_name, country_iso2_code). Copying a key from a neighbouring call
     * can therefore change what is sent.
     */
    @FormUrlEncoded
    @POST("user_signup")
    Object signUp(
            @Field("access-token") String access_token,
            @Field("device-type") String device_type,
            @Field("device-id") String device_id,
            @Field("title") String title,
            @Field("first-name") String first_name,
            @Field("last-name") String last_name,
            @Field("email-id") String email_id,
            @Field("mobile-number") String mobile_number,
            @Field("passoword") String pwd,
            @Field("account-type") String account_type,
            @Field("display_name") String display_name,
            @Field("num_of_tutors") String num_of_tutors,
            @Field("country_iso2_code") String country_iso2_code,
            @Field("country_dial_code") String country_dial_code,
            Continuation<? super Response<SignUpResponse>> continuation);

    /**
     * The argument named pwd carries the one-time code in the otp-val field. Retrofit takes keys
     * only from the annotation strings, never from Java parameter names. The reply is an untyped
     * JsonObject, so callers read its members by name.
     */
    @FormUrlEncoded
    @POST("otp_validation")
    Object validateOtp(
            @Field("access-token") String access_token,
            @Field("device-type") String device_type,
            @Field("device-id") String device_id,
            @Field("mobile-number") String mobile_number,
            @Field("email-id") String email_id,
            @Field("otp-val") String pwd,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Unlike most calls, this one sends its account key as account_key with an underscore. For
     * example, the arguments ("t", "k", "SAVE", "p") give the body
     * access-token=t&account_key=k&coupon_code=SAVE&package_type=p, with each value
     * percent-encoded as needed.
     */
    @FormUrlEncoded
    @POST("apply-coupon")
    Object applyCoupon(@Field("access-token") String access_token,
                       @Field("account_key") String accountKey,
                       @Field("coupon_code") String coupon_code,
                       @Field("package_type") String package_type,
                       Continuation<? super Response<CouponResponse>> continuation);

    /**
     * Identifies the pending verification only through resend_otp_key. The mobile number and email
     * that validateOtp sends are not included.
     */
    @FormUrlEncoded
    @POST("resend_otp")
    Object resendOtp(
            @Field("access-token") String access_token,
            @Field("device-type") String device_type,
            @Field("device-id") String device_id,
            @Field("resend_otp_key") String resend_otp_key,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Sends the same identity fields as signUp plus account-key. Any of them may be null, and a
     * null argument leaves that key out of the body.
     */
    @FormUrlEncoded
    @POST("mail_sending")
    Object resendEmail(
            @Field("access-token") String access_token,
            @Field("account-type") String account_type,
            @Field("account-key") String account_key,
            @Field("title") String title,
            @Field("first-name") String first_name,
            @Field("last-name") String last_name,
            @Field("email-id") String email_id,
            @Field("mobile-number") String mobile_number,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * The reply is parsed as a JsonElement rather than a JsonObject, so it may be an object, an
     * array or a primitive. Callers must check which one they got before reading it.
     */
    @FormUrlEncoded
    @POST("forgot_password")
    Object forgotPassword(@Field("access-token") String access_token,
                        @Field("id") String id,

                        Continuation<? super Response<JsonElement>> continuation);

    /**
     * Sends the old and new passwords side by side with email and account-key. No rule on the new
     * password is checked here.
     */
    @FormUrlEncoded
    @POST("change_password")
    Object changePassword(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("email") String email,
            @Field("old-password") String old_password,
            @Field("new-password") String new_password,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * The token goes under the key api-key even though the parameter is named access_token. It is
     * the only call in this interface that uses that key for it. device-token and device-id are
     * separate fields, and either one may be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("register_device")
    Object registerDevice(
            @Field("api-key") String access_token,
            @Field("account-key") String account_key,
            @Field("account-type") String account_type,
            @Field("device-type") String device_type,
            @Field("device-token") String device_token,
            @Field("device-id") String device_id,
            @Field("device-info") String device_info,

            Continuation<? super Response<JsonObject>> continuation);


    //   -- Authentication    end --

    //   -- My Profile - Tutor - Student    Start   --

    @FormUrlEncoded
    @POST("account-info")
    Object getAccountInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("account-type") String account_type,

            Continuation<? super Response<AccountInfoWrapper>> continuation);

    /**
     * Passing null as state_id gives the same body as the two-argument overload, because Retrofit
     * drops null fields. For example, ("t", "s", null) sends only access-token=t&for-section=s.
     */
    @FormUrlEncoded
    @POST("get-constants")
    Object getConstants(
            @Field("access-token") String access_token,
            @Field("for-section") String for_section,
            @Field("state-id") String state_id,

            Continuation<? super Response<ApiResponse>> continuation);

    /**
     * getConstants without state-id, for sections that need no state.
     */
    @FormUrlEncoded
    @POST("get-constants")
    Object getConstants(
            @Field("access-token") String access_token,
            @Field("for-section") String for_section,

            Continuation<? super Response<ApiResponse>> continuation);

    /**
     * This method, getTutorProfileInfo and getInstituteProfileInfo all post the same two fields to
     * account_details. They differ only in the model the reply is parsed into, so the caller must
     * choose the method whose model fits the account.
     */
    @FormUrlEncoded
    @POST("account_details")
    Object getStudentProfileInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,

            Continuation<? super Response<StudentProfileInfo>> continuation);

    /**
     * Sends the same request as getStudentProfileInfo but parses the reply into
     * TutorProfileResponse.
     */
    @FormUrlEncoded
    @POST("account_details")
    Object getTutorProfileInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,

            Continuation<? super Response<TutorProfileResponse>> continuation);

    /**
     * Asks for package details by account type and key, and parses the reply into PackageInfo2.
     */
    @FormUrlEncoded
    @POST("package_details")
    Object getPackageInfo(
            @Field("access-token") String access_token,
            @Field("account-type") String account_type,
            @Field("account-key") String account_key,

            Continuation<? super Response<PackageInfo2>> continuation);

    /**
     * coupon_code may be null, and the field is then left out of the body. The reply model
     * PaymentBill is also what submitPaymentStatus returns.
     */
    @FormUrlEncoded
    @POST("payment_billing")
    Object getPaymentBillInfo(
            @Field("access-token") String access_token,
            @Field("account-type") String account_type,
            @Field("account-key") String account_key,
            @Field("package_type") String package_type,
            @Field("payment_method") String payment_method,
            @Field("coupon_code") String coupon_code,

            Continuation<? super Response<PaymentBill>> continuation);

    /**
     * Sends the account type under user-type rather than the account-type key that getPackageInfo
     * uses.
     */
    @FormUrlEncoded
    @POST("tutor-dashboard")
    Object getTutorDashboardInfo(
            @Field("access-token") String access_token,
            @Field("user-type") String user_type,
            @Field("account-key") String account_key,

            Continuation<? super Response<TutorDashboard>> continuation);


    @Multipart
    @POST("update-account")
    Call<JsonObject> updateProfileImage(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,
            @Part("profile_photo_setting") RequestBody profile_photo_setting,

            @Part MultipartBody.Part photoPart,
            @Part MultipartBody.Part idProofPart,
            @Part MultipartBody.Part prevQualificationPart,
            @Part MultipartBody.Part addressProofPart


    );

    /**
     * Same file parts as updateProfileImage, but posted to update-student-account and without a
     * user-type part.
     */
    @Multipart
    @POST("update-student-account")
    Call<JsonObject> updateStudentProfileImage(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("update-for") RequestBody update_for,

            @Part MultipartBody.Part photoPart,
            @Part MultipartBody.Part idProofPart,
            @Part MultipartBody.Part prevQualificationPart,
            @Part MultipartBody.Part addressProofPart

    );

    /**
     * Each list is sent as repeated parts, one per element, all under the same bracketed name such
     * as degree[]. Element order is kept. Each String goes through the converter that the Retrofit
     * instance has for String request bodies. Nothing here checks that the four lists have the
     * same length.
     */
    @Multipart
    @POST("update-account")
    Call<JsonObject> updateQualification(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,

            @Part("degree[]") ArrayList<String> degree_ids,
            @Part("subject[]") ArrayList<String> subject_ids,
            @Part("university[]") ArrayList<String> university_ids,
            @Part("pass_on[]") ArrayList<String> pass_on_ids
    );


    /**
     * The documents array adds one part for each non-null element after photoPart. A null array
     * adds none.
     */
    @Multipart
    @POST("upload-documents")
    Call<JsonObject> uploadDocuments(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part MultipartBody.Part photoPart,
            @Part MultipartBody.Part[] documents
    );

    /**
     * One of five methods that post to update-account. They differ in encoding (form here,
     * multipart elsewhere), in their field sets, and in the update-for value the caller passes.
     * Nothing in this interface ties an update-for value to a field set.
     */
    @FormUrlEncoded
    @POST("update-account")
    Object updatePersonalInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("update-for") String update_for,

            @Field("title") String title,
            @Field("f-name") String f_name,
            @Field("l-name") String l_name,
            @Field("display-name") String display_name,
            @Field("gender") String gender,
            @Field("dob") String dob,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("language") String language,
            @Field("website") String website,
            @Field("is-mft-photo-social") String is_mft_photo_social,
            @Field("tagline") String tagline,
            @Field("summary") String summary,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Form-encoded, while the other update-student-account calls are multipart. The contact fields
     * use the keys studentmail and studentmobile, not the email and mobile keys of the tutor
     * update.
     */
    @FormUrlEncoded
    @POST("update-student-account")
    Object updateStudentContactAddressInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("update-for") String update_for,

            @Field("address-1") String address_1,
            @Field("address-2") String address_2,
            @Field("studentmail") String studentmail,
            @Field("studentmobile") String studentmobile,
            @Field("state") String state,
            @Field("city") String city,
            @Field("district") String district,
            @Field("postal-code") String postal_code,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Mixes single RequestBody parts with list parts. Each day or time entry becomes its own part
     * under the bracketed name.
     */
    @Multipart
    @POST("update-student-account")
    Object updateStudentHowToContact(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,

            @Part("post-my-requirement") RequestBody post_my_requirement,
            @Part("contact-via-phone") RequestBody contact_via_phone,
            @Part("contact-via-email") RequestBody contact_via_email,
            @Part("contact-via-whatsapp") RequestBody contact_via_whatsapp,
            @Part("whatsapp-number") RequestBody whatsapp_number,
            @Part("preferred-days-to-contact[]") ArrayList<String> preferred_days_to_contact,
            @Part("preferred-time-to-contact[]") ArrayList<String> preferred_time_to_contact,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * requirement-subjects[] repeats once per list element. An empty list sends no such part, and
     * neither does a null list.
     */
    @Multipart
    @POST("update-student-account")
    Object updateStudentPersonalInfo(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,

            @Part("f-name") RequestBody f_name,
            @Part("l-name") RequestBody l_name,
            @Part("gender") RequestBody gender,
            @Part("register-as") RequestBody register_as,
            @Part("requirement-class") RequestBody requirement_class,
            @Part("requirement-board") RequestBody requirement_board,
            @Part("requirement-subjects[]") ArrayList<String> requirement_subjects,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Sends one gender preference part plus one requirement-meeting-option[] part per element.
     */
    @Multipart
    @POST("update-student-account")
    Object updateStudentPreference(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,

            @Part("prefer-gender") RequestBody prefer_gender,
            @Part("requirement-meeting-option[]") ArrayList<String> requirement_meeting_option,

            Continuation<? super Response<JsonObject>> continuation);
    /**
     * Same path, keys and parameter order as updateInstituteCoachingAddress, so equal arguments
     * give equal requests.
     */
    @FormUrlEncoded
    @POST("update_coaching_address")
    Object updateCoachingAddress(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("city") String city,
            @Field("street") String street,
            @Field("landmark") String landmark,
            @Field("district") String district,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("country") String country,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Builds the same request as updateCoachingAddress, field for field.
     */
    @FormUrlEncoded
    @POST("update_coaching_address")
    Object updateInstituteCoachingAddress(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("city") String city,
            @Field("street") String street,
            @Field("landmark") String landmark,
            @Field("district") String district,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("country") String country,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * The list parameters are typed List rather than ArrayList, so any List implementation is
     * accepted. Each element still becomes a separate bracketed part.
     */
    @Multipart
    @POST("update-account")
    Object updatePreferenceInfo(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,

            @Part("hourly_rate") RequestBody hourly_rate,
            @Part("per_class_rate") RequestBody per_class_rate,
            @Part("current_involvements") RequestBody current_involvements,
            @Part("gstin_code") RequestBody gstin_code,
            @Part("prefer_class_location[]") List<String> prefer_class_location_id,
            @Part("prefer_time[]") List<String> prefer_time_id,
            @Part("prefer_days[]") List<String> prefer_days_id,
            @Part("is_demo_class_allowed") RequestBody is_demo_class_allowed,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * experience is a single part, and the board, class and subject lists each repeat under their
     * bracketed names in list order.
     */
    @Multipart
    @POST("update-account")
    Object updateExperienceInfo(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,

            @Part("experience") RequestBody experience,
            @Part("tution_board[]") List<String> tution_board_id,
            @Part("prefer_classes[]") List<String> prefer_classes_id,
            @Part("prefer_subjects[]") List<String> prefer_subjects_id,

            Continuation<? super Response<JsonObject>> continuation);


    //   -- My Profile - Tutor - Student    End   --

    //   -- Tutor Leads, Contacts, Reviews    Start   --

    @FormUrlEncoded
    @POST("get-tutor-leads")
    Object getMyLeads(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("limit") int limit,
            @Field("page") int page,
            Continuation<? super Response<MyLeads>> continuation);

    /**
     * Sends only a page number, with no limit field as getMyLeads has. An int field cannot be
     * null, so page is sent on every call, and zero goes out as 0.
     */
    @FormUrlEncoded
    @POST("get-tutor-contacts")
    Object getMyContacts(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("page") int page,
            Continuation<? super Response<MyContacts>> continuation);

    /**
     * Paged by page alone, like getMyContacts, and parsed into MyReviewRating.
     */
    @FormUrlEncoded
    @POST("get-tutor-review-rating")
    Object getMyReviewsRatings(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("page") int page,
            Continuation<? super Response<MyReviewRating>> continuation);

    /**
     * Identifies the answer by both question-id and answer-id. The report text goes in report-txt.
     */
    @FormUrlEncoded
    @POST("report_answer")
    Object reportAnswer(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("question-id") String question_id,
            @Field("answer-id") String answer_id,
            @Field("report-txt") String report_txt,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * One endpoint covers likes and dislikes, selected by the stat-type string the caller passes.
     * The reply is an untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("answer_like_dislike")
    Object toggleLikeDislike(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("question-id") String question_id,
            @Field("answer-id") String answer_id,
            @Field("stat-type") String stat_type,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Carries both account keys under student- and tutor- prefixes. feedback-for names what the
     * feedback is about, as a free string.
     */
    @FormUrlEncoded
    @POST("student-tutor-feedback")
    Object setTutorContactsFeedback(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("tutor-account-key") String tutor_account_key,
            @Field("feedback-for") String feedback_for,
            @Field("feedback") String feedback,

            Continuation<? super Response<JsonObject>> continuation);

    //   -- Tutor Leads, Contacts, Reviews    End   --

    //   -- My Notifications    Start   --

    @FormUrlEncoded
    @POST("my-notifications")
    Object getMyNotifications(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("page") int page,
            Continuation<? super Response<Notifications>> continuation);

    /**
     * Sends device-type together with the notification id and a read-status string. The code does
     * not restrict the allowed values.
     */
    @FormUrlEncoded
    @POST("read_push_notifications")
    Object readPushNotification(
            @Field("access-token") String access_token,
            @Field("device-type") String device_type,
            @Field("account-key") String account_key,
            @Field("notification-id") String notification_id,
            @Field("read-status") String read_status,

            Continuation<? super Response<JsonObject>> continuation);

    //   -- My Notifications    End   --

    //   -- My Contacts    start   --
    @FormUrlEncoded
    @POST("connect_student")
    Object connectStudent(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("student-key") String student_key,
            @Field("job_id") String job_id,
            @Field("seo_url") String seo_url,

            Continuation<? super Response<JsonObject>> continuation);

    //   -- My Contacts    End   --

    //   -- My Questions and Answers    start   --
    @FormUrlEncoded
    @POST("questions_answers")
    Object getQandAListings(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("subject-id") String subject_id,
            @Field("class-id") String class_id,
            @Field("board-id") String board_id,
            @Field("page") int page,

            Continuation<? super Response<QuestionAnswerListings>> continuation);

    /**
     * getQandAListings without the subject, class and board filters: the unfiltered listing.
     */
    @FormUrlEncoded
    @POST("questions_answers")
    Object getListings(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("page") int page,

            Continuation<? super Response<QuestionAnswerListings>> continuation);
    /**
     * Selects the question by its seo-url string rather than a numeric id. page pages through its
     * content and is sent as an int on every call.
     */
    @FormUrlEncoded
    @POST("questions_answers_details")
    Object getQuestionAnswerDetails(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("seo-url") String seo_url,
            @Field("page") int page,

            Continuation<? super Response<QuestionDetails>> continuation);

    /**
     * class is a Java keyword, so the argument for the class field needs another name. Only the
     * annotation string reaches the server.
     */
    @FormUrlEncoded
    @POST("post_question")
    Object postAQuestion(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("question") String question,
            @Field("subject") String subject,
            @Field("board") String board,
            @Field("class") String class_and_species,


            Continuation<? super Response<JsonObject>> continuation);

    /**
     * A null answer_id leaves the answer-id key out of the body entirely. The reply is parsed into
     * an Answer model rather than a status object.
     */
    @FormUrlEncoded
    @POST("post_answer")
    Object postOrEditAnswer(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("question-id") String question_id,
            @Field("answer-id") String answer_id,
            @Field("answer") String answer,


            Continuation<? super Response<Answer>> continuation);

    //   -- My Questions and Answers    end   --

    //   -- Tutor Search    Start   --

    @FormUrlEncoded
    @POST("search_tutors")
    Object fetchTutors(
            @Field("access-token") String access_token,
            @Field("board") String board,
            @Field("class") String class_and_species,
            @Field("class_location") String class_location,
            @Field("subjects") String subjects,
            @Field("tutor_is_mft_badge") String tutor_is_mft_badge,
            @Field("gender") String gender,
            @Field("state") String state,
            @Field("student_key") String student_key,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("text_search") String text_search,
            @Field("order_by") String order_by,
            @Field("search_for") String search_for,
            @Field("page") int page,

            Continuation<? super Response<TutorListing>> continuation);

    /**
     * Sends only the two account keys. The reply is parsed as a JsonObject like the other
     * status-only calls.
     */
    @FormUrlEncoded
    @POST("set-favorite-tutor")
    Object toggleTutorShortlist(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("tutor-account-key") String tutor_account_key,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Takes both account keys and returns one TutorProfile. The student key may be null, and that
     * field is then left out.
     */
    @FormUrlEncoded
    @POST("tutor-details")
    Object fetchTutorDetails(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("tutor-account-key") String tutor_account_key,
            Continuation<? super Response<TutorProfile>> continuation);

    @POST("http://www.mocky.io/v2/5eac33aa3300003941dfe282?mocky-delay=500ms")
    Object getAffiliate(
            Continuation<? super Response<List<Affiliate>>> continuation);

    /**
     * Keys here are underscored (student_account_key, tutor_account_key), unlike the hyphenated
     * ones in fetchTutorDetails. page and limit are ints and so are sent on every call.
     */
    @FormUrlEncoded
    @POST("similar-tutors")
    Object similarTutors(
            @Field("access-token") String access_token,
            @Field("student_account_key") String student_account_key,
            @Field("boards") String boards,
            @Field("classes") String classes,
            @Field("subjects") String subjects,
            @Field("gender") String gender,
            @Field("tutor_is_mft_badge") String tutor_is_mft_badge,
            @Field("state") String state,
            @Field("city") String city,
            @Field("tutor_account_key") String tutor_account_key,
            @Field("page") int page,
            @Field("limit") int limit,
            Continuation<? super Response<TutorListing>> continuation);

    //   -- Tutor Search    End   --

    //   -- Student Messages    start   --

        //   -- Student Messages - Reviews tab    start   --
    @FormUrlEncoded
    @POST("get-nonreviewed-tutor-list")
    Object getStudentPendingReviews(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("page") int page,

            Continuation<? super Response<ReviewsPending>> continuation);
    /**
     * Names the review only by the student and tutor pair. No review id is sent.
     */
    @FormUrlEncoded
    @POST("review-delete")
    Object deleteReview(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("tutor-account-key") String tutor_account_key,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Mirrors getStudentPendingReviews with the same fields, but posts to the reviewed list and
     * parses into ReviewsApproved.
     */
    @FormUrlEncoded
    @POST("get-reviewed-tutor-list")
    Object getStudentApprovedReviews(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("page") int page,

            Continuation<? super Response<ReviewsApproved>> continuation);
    /**
     * rating is passed as a String, so the caller formats the number. review and student-feedback
     * are separate text fields.
     */
    @FormUrlEncoded
    @POST("student-review-rating-submit")
    Object submitReview(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("tutor-account-key") String tutor_account_key,
            @Field("rating") String rating,
            @Field("review") String review,
            @Field("student-feedback") String student_feedback,

            Continuation<? super Response<JsonObject>> continuation);
    //   -- Student Messages - Reviews tab    end   --

    @FormUrlEncoded
    @POST("get-messages-contacts-list")
    Object getChatConversations(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("request-from") String request_from,
            @Field("is-my-post") String is_my_post,
            @Field("search-key") String search_key,
            @Field("job-id") String job_id,
            @Field("package-type") String package_type,
            @Field("is-hidden") String is_hidden,
            @Field("is-blocked") String is_blocked,
            @Field("page") int page,

            Continuation<? super Response<ChatConversation>> continuation);

    /**
     * Sender and receiver keys go in separate fields, and job-id and package-type narrow the
     * thread. Any of them may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST("get-messages")
    Object getChatMessages(
            @Field("access-token") String access_token,
            @Field("receiver-account-key") String receiver_account_key,
            @Field("sender-account-key") String sender_account_key,
            @Field("job-id") String job_id,
            @Field("package-type") String package_type,
            @Field("page") int page,
            Continuation<? super Response<ChatMessages>> continuation);

    /**
     * Returns a Call instead of suspending. A Call can run only once, so resending needs clone or
     * a fresh call. The parsed ChatMessageSendResponse is the body of the executed Response and is
     * null on an error status.
     */
    @FormUrlEncoded
    @POST("send-messages")
    Call<ChatMessageSendResponse> sendChatMessage(
            @Field("access-token") String access_token,
            @Field("sender-account-type") String sender_account_type,
            @Field("sender-account-key") String sender_account_key,
            @Field("receiver-account-key") String receiver_account_key,
            @Field("message") String message,
            @Field("job-id") String job_id

            );

    /**
     * Returns a Call, like sendChatMessage, so the caller must execute or enqueue it, and a given
     * Call runs only once. report-status is a free string that this method does not check.
     */
    @FormUrlEncoded
    @POST("change-message-user-status")
    Call<JsonObject> setChatMessageStatus(
            @Field("access-token") String access_token,
            @Field("from-account") String from_account,
            @Field("to-account") String to_account,
            @Field("report-status") String report_status,
            @Field("job-id") String job_id,
            @Field("is-my-post") String is_my_post,
            @Field("message") String message

    );

    /**
     * The three share-* flags are strings rather than booleans, and whatever text is passed is
     * sent as is. A null flag leaves its key out.
     */
    @FormUrlEncoded
    @POST("student-to-tutor-contact")
    Object studentContactToTutor(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("tutor-account-key") String tutor_account_key,
            @Field("first-name") String first_name,
            @Field("last-name") String last_name,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("state") String state,
            @Field("city") String city,
            @Field("share-contact-details") String share_contact_details,
            @Field("share-mobile-no") String share_mobile_no,
            @Field("share-email-address") String share_email_address,
            @Field("message") String message,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Parses into TutorsWanted, the same model as getTutorWantedList, so both screens can reuse
     * one list type.
     */
    @FormUrlEncoded
    @POST("get-student-job")
    Object getStudentJobPostings(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("page") int page,

            Continuation<? super Response<TutorsWanted>> continuation);

    /**
     * Returns TutorListing, the same model as fetchTutors, similarTutors and fetchOurTutors.
     */
    @FormUrlEncoded
    @POST("get-favorite-tutors")
    Object fetchFavouriteTutors(
            @Field("access-token") String access_token,
            @Field("student-account-key") String student_account_key,
            @Field("page") int page,
            Continuation<? super Response<TutorListing>> continuation);

    /**
     * Takes a limit but no page, so it always asks for the first batch of at most limit tutors.
     */
    @FormUrlEncoded
    @POST("institute-our-tutors")
    Object fetchOurTutors(
            @Field("access-token") String access_token,
            @Field("tutor_account_key") String tutor_account_key,
            @Field("student_account_key") String student_account_key,
            @Field("limit") int limit,
            Continuation<? super Response<TutorListing>> continuation);

    /**
     * Paged by limit and page, both ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("get_tutor_random_videos")
    Object getRecommendedVideos(
            @Field("access-token") String access_token,
            @Field("limit") int limit,
            @Field("page") int page,
            Continuation<? super Response<RecommendedVideos>> continuation);

    //   -- Student Messages    End   --

    // --- User --- end -----------------------------------------------

    // --- TUTOR --- start ---------------------------------------------

          //   -- Tutor Post    Start   --

    @FormUrlEncoded
    @POST("job_requirement_details")
    Object  getTutorWantedJobDetails(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("student-key") String student_key,
            @Field("job_id") String job_id,
            Continuation<? super Response<TutorWantedDetails>> continuation);

    /**
     * Returns a Call that sends nothing until it is executed or enqueued. The job is identified by
     * job-id with a hyphen, while getTutorWantedJobDetails uses job_id.
     */
    @FormUrlEncoded
    @POST("cancel-job-application")
    Call<JsonObject> candleJobApplication(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("job-id") String job_id
    );

    /**
     * The date and time travel as one RequestBody part, and this method sets no format for it.
     * Subjects repeat as subjects[] parts.
     */
    @Multipart
    @POST("demo-class-request")
    Object requestDemoClass(
            @Part("access-token") RequestBody access_token,
            @Part("tutor-account-key") RequestBody tutor_account_key,
            @Part("student-account-key") RequestBody student_account_key,
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("mobile") RequestBody mobile,
            @Part("subjects[]") ArrayList<String> subjects,
            @Part("class") RequestBody class_and_species,
            @Part("board") RequestBody board,
            @Part("datetime") RequestBody date_time,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Scalar requirements go as RequestBody parts, and the four lists repeat under bracketed
     * names. A null RequestBody or list is skipped, so any of them may be left out.
     */
    @Multipart
    @POST("create-job")
    Object postNewJob(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("board") RequestBody board,
            @Part("pref-tutor-gender") RequestBody pref_tutor_gender,
            @Part("pref-tutor-age-from") RequestBody pref_tutor_age_from,
            @Part("pref-tutor-age-to") RequestBody pref_tutor_age_to,
            @Part("tutor-experience") RequestBody tutor_experience,
            @Part("budget") RequestBody budget,
            @Part("requirement-desc") RequestBody requirement_desc,
            @Part("others") RequestBody others,

            @Part("subject[]") ArrayList<String> subjects,
            @Part("class[]") ArrayList<String> classes,
            @Part("pref-class-location[]") ArrayList<String> pref_class_location_id,
            @Part("pref-hours[]") ArrayList<String> pref_hours_id,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Form-encoded, with job-id hyphenated as in candleJobApplication.
     */
    @FormUrlEncoded
    @POST("delete-job")
    Object removePost(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("job-id") String job_id,
            Continuation<? super Response<JsonObject>> continuation);



         //   -- Tutor Post    End   --

         //   -- Tutor Applications    Start   --

    @FormUrlEncoded
    @POST("tutors-wanted-list")
    Object getTutorWantedList(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("board") String board,
            @Field("class") String class_and_species,
            @Field("class_location") String class_location,
            @Field("gender") String gender,
            @Field("state") String state,
            @Field("subjects") String subjects,
            @Field("city") String city,
            @Field("page") int page,

            Continuation<? super Response<TutorsWanted>> continuation);

    /**
     * Paged by page alone and parsed into MyApplications.
     */
    @FormUrlEncoded
    @POST("tutors-applied-job-list")
    Object getMyApplications(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("page") int page,
            Continuation<? super Response<MyApplications>> continuation);
         //   -- Tutor Applications    End   --

    //   -- Tutor Home    start   --
        //   -- Institute Dashboard    start   --
    @FormUrlEncoded
    @POST("account_details")
    Object getInstituteProfileInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,

            Continuation<? super Response<ProfileResponse>> continuation);
    //   -- Institute Dashboard    End   --

    @FormUrlEncoded
    @POST("get-job-posting")
    Object getJobs(
            @Field("access-token") String access_token,
            @Field("tutor-account-key") String account_key,
            @Field("limit") String limit,
            @Field("page") int page,

            Continuation<? super Response<Jobs>> continuation);

    /**
     * Orders update-for before user-type, which is the reverse of updateProfileImage. Parts go out
     * in parameter order. Null file parts are skipped as before.
     */
    @Multipart
    @POST("update-account-institute")
    Call<JsonObject> updateInstituteProfileImage(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("update-for") RequestBody update_for,
            @Part("user-type") RequestBody user_type,

            @Part MultipartBody.Part photoPart,
            @Part MultipartBody.Part idProofPart,
            @Part MultipartBody.Part prevQualificationPart,
            @Part MultipartBody.Part addressProofPart

    );

    /**
     * The institute's centre fields go as coaching_tutors and coaching_established, both strings.
     */
    @FormUrlEncoded
    @POST("update-account-institute")
    Object updateInstituteAccountCentreInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("update-for") String update_for,
            @Field("display_name") String display_name,
            @Field("coaching_tutors") String coaching_tutors,
            @Field("coaching_established") String coaching_established,

            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Like updatePersonalInfo, with gstin_code added and with no display-name, language or website
     * fields.
     */
    @FormUrlEncoded
    @POST("update-account-institute")
    Object updateInstituteAccountOwnerInfo(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("user-type") String user_type,
            @Field("update-for") String update_for,

            @Field("title") String title,
            @Field("f-name") String f_name,
            @Field("l-name") String l_name,
            @Field("gender") String gender,
            @Field("dob") String dob,
            @Field("mobile") String mobile,
            @Field("is-mft-photo-social") String is_mft_photo_social,
            @Field("tagline") String tagline,
            @Field("summary") String summary,
            @Field("email") String email,
            @Field("gstin_code") String gstin_code,
            Continuation<? super Response<JsonObject>> continuation);

    /**
     * Four list parts repeat per element. is_demo_class_allowed is a single RequestBody.
     */
    @Multipart
    @POST("update-account-institute")
    Object updateInstituteAccountPreferenceInfo(
            @Part("access-token") RequestBody access_token,
            @Part("account-key") RequestBody account_key,
            @Part("user-type") RequestBody user_type,
            @Part("update-for") RequestBody update_for,

            @Part("prefer_class_location[]") List<String> prefer_class_location_id,
            @Part("tution_board[]") List<String> tution_board_id,
            @Part("prefer_classes[]") List<String> prefer_classes_id,
            @Part("prefer_subjects[]") List<String> prefer_subjects_id,
            @Part("is_demo_class_allowed") RequestBody is_demo_class_allowed,

            Continuation<? super Response<JsonObject>> continuation);
    //   -- Tutor Home    end   --

// --- TUTOR --- end -----------------------------------------------

    // --- Both User & Tutor --- start -------------------- ------


    @FormUrlEncoded
    @POST("jdoe/test_function_for_rroe")
    Object getTestPagination(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("status-code") String status_code,
            @Field("error-page-no") String error_page_no,
            @Field("page") int page,
            Continuation<? super Response<Object>> continuation);



    /**
     * Requests get_all_subjects_and_classes; the reply is parsed as AllSubjectsAndExamsResponse.
     */
    @FormUrlEncoded
    @POST("get_all_subjects_and_classes")
    Object getAllSubjectsAndExams(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,

            Continuation<? super Response<AllSubjectsAndExamsResponse>> continuation);

    /**
     * Returns a Call, so nothing is sent until it is executed or enqueued. case-type and
     * service-type are free strings.
     */
    @FormUrlEncoded
    @POST("contact-us")
    Call<JsonObject> sendContactUsMessage(
            @Field("access-token") String access_token,
            @Field("account-key") String account_key,
            @Field("account-type") String account_type,
            @Field("name") String name,
            @Field("subject") String subject,
            @Field("message") String message,
            @Field("email") String email,
            @Field("mobile-number") String mobile_number,
            @Field("case-type") String case_type,
            @Field("service-type") String service_type
    );

    @Multipart
    @POST
    Object generatePayTmToken(
            @Url String url,
            @Part("ORDER_ID") RequestBody ORDER_ID,
            @Part("AMOUNT") RequestBody AMOUNT,
            @Part("CUSTOMER_ID") RequestBody CUSTOMER_ID,
    Continuation<? super Response<PtmToken>> continuation);

    /**
     * Also aimed by its url argument. The six parts are sent in parameter order and none is an
     * access token.
     */
    @Multipart
    @POST
    Object generatePayUMoneyToken(
            @Url String url,
            @Part("key") RequestBody key,
            @Part("txnid") RequestBody txnid,
            @Part("amount") RequestBody amount,
            @Part("productinfo") RequestBody productinfo,
            @Part("firstname") RequestBody firstname,
            @Part("email") RequestBody email,
            Continuation<? super Response<PayUMoneyToken>> continuation);

    /**
     * The Authorization header is set per call from the first argument, and a null value leaves
     * the header out. The url argument sets the target as in the other token calls.
     */
    @Multipart
    @POST
    Object generateICICIPaymentToken(
            @Header("Authorization") String authorization,
            @Url String url,
            @Part("currency") RequestBody currency,
            @Part("mtx") RequestBody mtx,
            @Part("amount")  RequestBody amount,
            @Part("contact_number")  RequestBody contact_number,
            @Part("email_id")  RequestBody email_id,
            Continuation<? super Response<ICICIPaymentToken>> continuation);

    /**
     * The reply is parsed into PaymentBill, the same model as getPaymentBillInfo.
     */
    @FormUrlEncoded
    @POST("return_from_payment")
    Object submitPaymentStatus(
            @Field("access-token") String access_token,
            @Field("account-type") String account_type,
            @Field("account-key") String account_key,
            @Field("payment_status") String payment_status,
            @Field("payment_response") String payment_response,
            @Field("payment_method") String payment_method,
            Continuation<? super Response<PaymentBill>> continuation);



    /**
     * Needs only the access token and a page number. No account key is sent.
     */
    @FormUrlEncoded
    @POST("get_student_parent_testimonials")
    Object getTestimonials(
            @Field("access-token") String access_token,
            @Field("page") int page,
            Continuation<? super Response<Testimonial>> continuation);

    /**
     * Like getAffiliate, it posts an empty body to an absolute URL. Its elements are typed only as
     * Object, so callers must inspect each element's runtime type before use.
     */
    @POST("http://www.mocky.io/v2/5e95c2de2f00007e6c02544d?mocky-delay=500ms")
    Object getLatestStudentMessages(
            Continuation<? super Response<List<Object>>> continuation);


    // --- Both User & Tutor --- end -------------------- -----
}
