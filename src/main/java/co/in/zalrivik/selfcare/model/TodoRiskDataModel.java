package co.in.zalrivik.selfcare.model;

public class TodoRiskDataModel {
    public static final int HEADER_TYPE = 0;
    public static final int CONTENT_TYPE = 1;

    private int type;
    private String BPHMeasureDate;
    private TodoRisk mTodoRisk;

/**
 * type is stored as given, without checking it against 0 or 1. mBGHModel becomes mTodoRisk.
 */
public TodoRiskDataModel(String BPHMeasureDate, TodoRisk mBGHModel, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        this.mTodoRisk = mBGHModel;
        this.type = type;
        }

public static int getHeaderType() {
        return HEADER_TYPE;
        }

public static int getContentType() {
        return CONTENT_TYPE;
        }

public String getBPHMeasureDate() {
        return BPHMeasureDate;
        }

public void setBPHMeasureDate(String BPHMeasureDate) {
        this.BPHMeasureDate = BPHMeasureDate;
        }

public TodoRisk getmTodoRisk() {
        return mTodoRisk;
        }

public void setmTodoRisk(TodoRisk mTodoRisk) {
        this.mTodoRisk = mTodoRisk;
        }

public int getType() {
        return type;
        }

public void setType(int type) {
        this.type = type;
        }
        }
